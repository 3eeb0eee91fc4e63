/*
 * Supplies shared behaviour for onboarding step screens: subclasses give a screen name and
 * optional toolbar, and open flags choose tracking, back handling and whether the exit dialog is
 * used. Dependencies are injected in onAttach, so later callbacks can use them. Every analytics
 * event goes through one helper that adds screen data and honours the tracking flag. The exit
 * dialog's negative button clears the auth token and leaves onboarding, while its positive button
 * only closes it.
 */
package works.temper.userscreens.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.localisation.R
import works.temper.userscreens.di.inject
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class UserScreenBaseFragment : Fragment(), BasicDialogFragment.OnActionClickListener {
    internal open val showOnboardingExitDialog = true
    internal open val shouldTrackScreen = true
    internal open val exitOnboardingOnBackPress = false

    /**
     * Added after the caller's params in trackEvent, so on a shared key these values win.
     */
    internal open val additionalDataParams: Map<String, String>
        get() = mapOf("screen_type" to screenName)

    abstract val screenName: String
    internal abstract val toolbarView: Toolbar?

    @Inject
    internal lateinit var onboardingExitNavigator: OnboardingExitNavigator

    @Inject
    internal lateinit var onboardingExitDialog: OnboardingExitDialog

    @Inject
    internal lateinit var analyticsService: AnalyticsService

    @Inject
    internal lateinit var removeUserAuthTokenUseCase: RemoveUserAuthTokenUseCase

    /**
     * Nothing is sent when shouldTrackScreen is false; trackError("x") logs message=x plus
     * screen_type set to screenName.
     */
    private fun trackEvent(eventName: String, params: Map<String, Any> = emptyMap()) {
        if (shouldTrackScreen) {
            analyticsService.logEvent(
                eventName = eventName,
                additionalData = params + additionalDataParams
            )
        }
    }

    internal open fun onNavigationBackPress() {
        trackEvent("onboarding_navigate_back")

        // Going through the activity's back handling lets registered callbacks such as the exit
        // dialog run, while popping the back stack skips them and returns to the previous step.
        if (exitOnboardingOnBackPress) {
            requireActivity().onBackPressed()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    internal fun trackFinishedStep() {
        trackEvent("onboarding_finished_step")
    }

    internal fun trackError(message: String) {
        trackEvent("onboarding_error", mapOf("message" to message))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated logs through analyticsService, since reading a lateinit
        // field earlier throws.
        inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent("onboarding_visited_step")

        toolbarView?.setNavigationOnClickListener {
            onNavigationBackPress()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (showOnboardingExitDialog) {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(this) {
                    // title and message are resolved on each back press, not once at creation
                    onboardingExitDialog.createDialog(
                        title = getString(R.string.quit_onboarding_title),
                        message = getString(R.string.quit_onboarding_message),
                        listener = this@UserScreenBaseFragment
                    ).show(
                        requireActivity().supportFragmentManager, "javaClass"
                    )
                }
        }
    }

    override fun onPositiveButtonClick(dialog: DialogInterface) {
        trackEvent("onboarding_continue")
        dialog.dismiss()
    }

    override fun onNegativeButtonClick(dialog: DialogInterface) {
        // Runs in the view's lifecycle scope, so it is cancelled if the view goes first; the token
        // is removed before navigating away.
        viewLifecycleOwner.lifecycleScope.launch {
            trackEvent("onboarding_quit")
            removeUserAuthTokenUseCase.invoke()
            onboardingExitNavigator.exitOnboarding(context = requireContext())
            dialog.dismiss()
        }
    }
}
