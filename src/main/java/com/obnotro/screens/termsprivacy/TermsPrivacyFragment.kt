/*
 * Runs the terms and privacy screen: a title with two tappable annotated spans and a continue
 * button, each of which calls the view model, which answers with an event that onEvent turns into
 * navigation or opening an external link. The view model is resolved from a Koin scope tied to
 * this fragment, matching the scope block in TermsPrivacyFragmentModule. Each time the view is
 * created the fragment also shows a notification permission dialog whose first callback makes sure
 * the app's notification channel exists. State carries no data, so rendering does nothing and the
 * screen is driven by events alone.
 */
package com.obnotro.screens.termsprivacy

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentTermsPrivacyBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.openLink
import com.obnotro.extentions.setAnnotationClickCallback
import com.obnotro.screens.dialog.GetNotificationPermissionDialogFactory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent.inject
import kotlin.LazyThreadSafetyMode

class TermsPrivacyFragment : StatefulFragment<TermsPrivacyFragmentViewModel.State, TermsPrivacyFragmentViewModel.Event, TermsPrivacyFragmentViewModel, FragmentTermsPrivacyBinding>(
    R.layout.fragment_terms_privacy
) {

    /**
     * Fragment-bound Koin scope; the view model is declared inside scope<TermsPrivacyFragment>, so
     * it can only be resolved through this scope and not the root one.
     */
    private val scope: Scope by koinScope()

    // The scope is read when the fragment is constructed; the view model itself is created lazily from it
    override val vm: TermsPrivacyFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The fragment is passed as both owners, so the view model lives in this fragment's
            // ViewModelStore and is reused while that store lasts.
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = TermsPrivacyFragmentViewModel::class
            )
        }
    }

    /**
     * Resolved from the global Koin context, not from the fragment scope above.
     */
    private val notificationPermissionDialogFactory: GetNotificationPermissionDialogFactory by inject(
        GetNotificationPermissionDialogFactory::class.java
    )

    /**
     * State is an empty class, so there is nothing to draw.
     */
    override fun renderState(state: TermsPrivacyFragmentViewModel.State) {
        // no-op
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The fragment keeps no flag, so the dialog is shown again whenever the view is recreated,
        // such as on returning from the back stack.
        getNotificationPermissionDialog()
    }

    override fun onEvent(event: TermsPrivacyFragmentViewModel.Event) {
        when (event) {
            // Passes false as signOut to the registration destination.
            TermsPrivacyFragmentViewModel.Event.OpenRegistrationScreen -> findNavController().navigate(TermsPrivacyFragmentDirections.actionGlobalNavRegistration(false))
            TermsPrivacyFragmentViewModel.Event.OpenTermsOfUseLink -> openLink("https://terms.example/terms-of-use")
            TermsPrivacyFragmentViewModel.Event.OpenPrivacyPolicyLink -> openLink("https://terms.example/privacy-policy")
        }
    }

    private fun initView() = with(binding) {
        btnContinue.setOnClickListener {
            vm.continueClicked()
        }
        // Without LinkMovementMethod the TextView does not pass taps to its clickable spans, and
        // the two callbacks below would never fire.
        termsPrivacyTitle
            .movementMethod = LinkMovementMethod.getInstance()
        // getText is used rather than getString because only getText keeps the annotation spans
        // that the keys terms_of_use and privacy_policy are matched against.
        binding.termsPrivacyTitle.text = getText(R.string.terms_privacy_title)
            .setAnnotationClickCallback("terms_of_use") { vm.termsOfUseClicked() }
            .setAnnotationClickCallback("privacy_policy") { vm.privacyPolicyClicked() }
    }

    /**
     * Channels exist only from API 26, so on older releases this does nothing; the id must stay
     * equal to the one used in createNotificationChannel.
     */
    private fun ensureNotificationChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("notification_channel") == null) {
                createNotificationChannel(context)
            }
        }
    }

    /**
     * Repeats the version check, so it can also be called directly on older releases without
     * reaching the channel API.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "notification_channel",
                    "Honey",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "notifications"
                }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getNotificationPermissionDialog() {
        val context = requireContext()

        // The first callback calls requireContext() again when it runs rather than reusing
        // context, so it throws if the fragment is detached by then; the second callback does
        // nothing.
        notificationPermissionDialogFactory.create(
            context,
            { ensureNotificationChannel(requireContext()) },
            {}
        ).show()
    }

}
