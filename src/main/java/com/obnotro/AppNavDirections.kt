/*
 * Builds the NavDirections a caller hands to navigation for each global action, pairing an action
 * id from R.id with a Bundle of arguments. Callers only use the companion factories, which return
 * the NavDirections interface and hide the concrete classes. Actions without arguments use
 * ActionOnlyNavDirections; actions with one argument use private data classes that write that
 * value into a fresh Bundle under a fixed key each time getArguments is called. Because those
 * classes are data classes, two directions with equal arguments compare equal.
 */
package com.obnotro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made; it only groups the
 * nested classes and the companion.
 */
class AppNavDirections private constructor() {
  private data class ActionGlobalNavHomeFragment(
    val checkPermission: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_home_fragment

    /**
     * The destination must read the flag under the key "checkPermission"; a fresh Bundle is built
     * on every call, so changes to a returned Bundle do not affect later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("checkPermission", this.checkPermission)
        return result
      }
  }

  private data class ActionGlobalNavSuggestedUserFragment(
    val userResponse: UserResponse?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_suggested_user_fragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class UserResponse, not on the instance, so a null
        // userResponse still takes a branch and is stored under "userResponse". Parcelable is
        // tested first, so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
          // If UserResponse implements neither interface, the failure happens when getArguments
          // runs, not when the directions object is created by the factory.
          throw UnsupportedOperationException(UserResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalNavRegistration(
    val signOut: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_registration

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key here is "sign_out", not the camel-case property name, so the receiving side must
        // read "sign_out".
        result.putBoolean("sign_out", this.signOut)
        return result
      }
  }

  /**
   * Same argument and key as ActionGlobalNavRegistration; only the action id differs, so which
   * factory is called decides which action runs.
   */
  private data class ActionGlobalNavRegistrationLogOut(
    val signOut: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_nav_registration_log_out

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("sign_out", this.signOut)
        return result
      }
  }

  private data class ActionGlobalNavCallWithUserFragment(
    val userResponse: UserResponse?,
  ) : NavDirections {
    /**
     * Apart from this action id, getArguments matches ActionGlobalNavSuggestedUserFragment.
     */
    override fun getActionId(): Int = R.id.action_global_nav_call_with_user_fragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
          throw UnsupportedOperationException(UserResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalNavSettingsFragment(
    val searchResponse: SearchResponse?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionGlobalNavSettingsFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Same type-based choice as the UserResponse cases, applied to SearchResponse and stored
        // under "searchResponse".
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putParcelable("searchResponse", this.searchResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putSerializable("searchResponse", this.searchResponse as Serializable?)
        } else {
          throw UnsupportedOperationException(SearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Shares the argument shape and key of ActionGlobalNavSettingsFragment and differs only in the
   * action id.
   */
  private data class ActionGlobalNavFilterFragment(
    val searchResponse: SearchResponse?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionGlobalNavFilterFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putParcelable("searchResponse", this.searchResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putSerializable("searchResponse", this.searchResponse as Serializable?)
        } else {
          throw UnsupportedOperationException(SearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalNavUserConnectionFragment(
    val userResponse: UserResponse?,
  ) : NavDirections {
    /**
     * The arguments Bundle is built exactly as for the other UserResponse actions, under the key
     * "userResponse".
     */
    override fun getActionId(): Int = R.id.action_global_nav_user_connection_fragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
          result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
          throw UnsupportedOperationException(UserResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so destinations reached through these
     * factories receive no arguments from them.
     */
    fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_terms_privacy_fragment)

    /**
     * signOut has no default, so every caller must choose it, unlike checkPermission below.
     */
    fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
        ActionGlobalNavRegistration(signOut)

    fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        ActionGlobalNavRegistrationLogOut(signOut)

    fun actionGlobalNavCreateAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_create_account_fragment)

    /**
     * The default of false here and in the data class means a call with no argument stores
     * checkPermission as false.
     */
    fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        ActionGlobalNavHomeFragment(checkPermission)

    /**
     * A null userResponse is accepted and passed through into the Bundle as null.
     */
    fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse?): NavDirections =
        ActionGlobalNavSuggestedUserFragment(userResponse)

    fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse?): NavDirections =
        ActionGlobalNavCallWithUserFragment(userResponse)

    fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections =
        ActionGlobalNavUserConnectionFragment(userResponse)

    fun actionGlobalNavOopsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_oops_fragment)

    fun actionGlobalNavChangeAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_change_account_fragment)

    fun actionGlobalNavListUsers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nav_list_users)

    /**
     * Settings and filter both take a nullable SearchResponse; the receiving destination sees null
     * when the caller passes null.
     */
    fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse?): NavDirections =
        ActionGlobalNavSettingsFragment(searchResponse)

    fun actionGlobalNavFilterFragment(searchResponse: SearchResponse?): NavDirections =
        ActionGlobalNavFilterFragment(searchResponse)
  }
}
