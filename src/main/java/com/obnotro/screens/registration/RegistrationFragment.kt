/*
 * Signs the user in with a Google account and reports each outcome to the ViewModel, which answers
 * with events that this fragment turns into navigation or a Firebase sign-out. When the view is
 * created, the sign_out argument decides between asking the ViewModel to log out and, if Firebase
 * already has a current user, reporting success at once. Tapping the Google button logs analytics
 * and starts the Google sign-in intent through the result launcher, and the returned ID token
 * becomes a Firebase credential. After the Firebase sign-in succeeds, a single read of the "user"
 * node compares stored profile emails with the signed-in email to choose between saveAccount and
 * successfulRegistration.
 */
package com.obnotro.screens.registration

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.data.database.UserProfile
import com.obnotro.databinding.FragmentRegistrationBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.screens.registration.RegistrationFragmentViewModel.Event
import com.obnotro.screens.registration.RegistrationFragmentViewModel.State

import android.util.Log

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

class RegistrationFragment :
    StatefulFragment<State, Event, RegistrationFragmentViewModel, FragmentRegistrationBinding>(R.layout.fragment_registration) {

    /**
     * Koin scope belonging to this fragment, from which the ViewModel below is resolved.
     */
    private val scope: Scope by koinScope()

    // The scope is read when the fragment is constructed; the ViewModel itself is resolved on first use.
    override val vm: RegistrationFragmentViewModel by scope.run {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The fragment is both the store owner and the saved-state owner, so the ViewModel
            // lives exactly as long as this fragment's ViewModel store.
            getViewModel(
                owner = { ViewModelOwner.from(this@RegistrationFragment, this@RegistrationFragment) },
                clazz = RegistrationFragmentViewModel::class
            )
        }
    }

    /**
     * Read lazily from the fragment's arguments bundle through
     * RegistrationFragmentArgs.fromBundle.
     */
    private val args: RegistrationFragmentArgs by navArgs()

    /**
     * Set in onCreate, which runs before onViewCreated, where it is first read.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Assigned in onViewCreated after the click listener is set, but before any click can be
     * delivered, so signInWithGoogle always finds it initialised.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    private val database = Firebase.database
    /**
     * Each child of this node is read as a UserProfile during the email check after sign-in.
     */
    private val myRef = database.getReference("user")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = Firebase.auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        databaseUserProfile = FirebaseDatabase.getInstance().getReference("user")
        // When signing out, the current-user check is skipped, so an existing session does not
        // count as a completed registration.
        if (args.signOut) {
            vm.logOut()
        } else {
            // An existing Firebase session is treated as a finished registration, without the
            // button flow.
            if (auth.currentUser != null) {
                vm.successfulRegistration()
            }
        }
        binding.btnContinueWithGoogle.setOnClickListener {
            vm.analytics()
            signInWithGoogle()
        }
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = signInAccountTask.getResult(ApiException::class.java)
                    if (account != null) {
                        // The ID token is present because getClient asks for it with
                        // requestIdToken; the !! throws if it is missing.
                        firebaseAuthWithGoogle(account.idToken!!)
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Maps each ViewModel event either to a navigation action or to a Firebase sign-out.
     */
    override fun onEvent(event: Event) {
        when (event) {
            Event.OpenRegistrationScreen -> {
                findNavController().navigate(RegistrationFragmentDirections.actionRegistrationFragmentToCreateAccountFragment())
            }
            Event.OpenHomeScreen -> {
                // Opens the home screen with checkPermission set to true.
                findNavController().navigate(
                    RegistrationFragmentDirections.actionGlobalNavHomeFragment(
                        true
                    )
                )
            }
            Event.LogOut -> {
                // Clears Firebase's current user, so a later onViewCreated no longer skips ahead
                // to success.
                FirebaseAuth.getInstance().signOut()
            }
        }

    }

    /**
     * Nothing is drawn from state; this screen reacts only to events.
     */
    override fun renderState(state: State) {

    }

    /**
     * Requests an ID token for the web client ID from resources, plus the email that the database
     * check compares against.
     */
    private fun getClient(): GoogleSignInClient {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build()
        return GoogleSignIn.getClient(requireActivity(), googleSignInOptions)

    }

    private fun signInWithGoogle() {
        val signInClient = getClient()
        launcher.launch(signInClient.signInIntent)
    }

    private lateinit var databaseUserProfile: DatabaseReference
    private fun firebaseAuthWithGoogle(idToken: String) {
        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener runs on both success and failure; only success goes on to the profile
        // lookup, and a failure is ignored.
        auth.signInWithCredential(firebaseCredential).addOnCompleteListener {
            if (it.isSuccessful) {
                try {
                    // A single-value listener is removed after its first callback, so the check
                    // runs once for each sign-in.
                    myRef
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                // The account counts as known when a stored profile's email
                                // equals the signed-in email.
                                val email = auth.currentUser?.email
                                // Example: stored emails "a@x" and "b@x" with signed-in "b@x" give
                                // saveAccount, while "c@x" gives successfulRegistration. If the
                                // user has no email, a child without emailUser, or one not
                                // readable as UserProfile, also matches, because null equals null.
                                if (dataSnapshot.children.any { it.getValue(UserProfile::class.java)?.emailUser == email }) {
                                    vm.saveAccount()
                                } else {
                                    vm.successfulRegistration()
                                }
                            }

                            // When the read is cancelled, for example because permission is
                            // denied, it is only logged and neither ViewModel method is called.
                            override fun onCancelled(databaseError: DatabaseError) {
                                Log.d("DatabaseError", databaseError.toString())


                            }

                        })

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

}
