/*
 * Acts on values from a flow for the host activity, with the branch fixed by kind. Kind 0 hands
 * each value to handleNavigation as a nullable deep link, kind 1 posts a splash animation task,
 * and kind 2 opens the start screen of a HostDestination and then handles its deep link. Every
 * other kind shows or hides the splash, error, content and maintenance views for a ScreenState.
 * Every branch reads the activity's binding at the moment of the emission.
 */
package app.host

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController
import links.DeepLink
import app.navigation.DestinationMapper
import app.navigation.GetStartedDestination
import app.navigation.HomeDestination
import app.navigation.NavigateToClientLoginErrorAction
import app.navigation.navigateTo
import app.splash.SplashAnimationTask
import application.ClientLoginErrorInitialDestination
import application.GetStartedInitialDestination
import application.HomeInitialDestination
import application.RouteInitialDestination
import kotlinx.coroutines.flow.FlowCollector
import work.temper.navigation.Transition
import work.temper.navigation.params.ClientLoginErrorParams
import work.temper.navigation.params.GetStartedParams
import work.temper.navigation.params.HomeParams
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.splash.SplashView
import works.temper.temperAndroid.R
import works.temper.temperAndroid.host.HostActivity
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.flowScreen

/**
 * Since kind never changes, the collected flow must emit what that branch casts to: DeepLink? for
 * 0, HostDestination for 2 and ScreenState for the rest. Otherwise emit throws ClassCastException,
 * and kind 1 ignores the value.
 */
class StateCollector(
    private val activity: HostActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val who = activity
        when (kind) {
            // Null passes the cast and reaches handleNavigation unchanged.
            0 -> who.handleNavigation(value as DeepLink?)
            1 -> {
                val binding = who.binding
                val destinations = binding.splashScreenView as SplashView
                // Posting queues the animation task on the splash view's UI thread instead of
                // running it inside emit.
                destinations.post(SplashAnimationTask(destinations, 0))
            }

           2-> {
               val destinations1 = value as HostDestination
               // findNavController throws IllegalStateException when the view with id nav_host has
               // no NavController.
               val navController = who.findNavController(R.id.nav_host)
               // The start screen opens with Transition.NONE; a login error keeps its reason in
               // the params, and a route destination is turned into a target by DestinationMapper.
               navController.navigateTo(
                   when (destinations1.initialDestination) {
                       is ClientLoginErrorInitialDestination -> NavigateToClientLoginErrorAction(ClientLoginErrorParams(destinations1.initialDestination.reason))
                       // Home gets null params and get started the DEFAULT trigger source.
                       HomeInitialDestination -> HomeDestination(HomeParams(null))
                       GetStartedInitialDestination -> GetStartedDestination(GetStartedParams(GetStartedParams.LoginTriggerSource.DEFAULT))
                       is RouteInitialDestination -> DestinationMapper.map(destinations1.initialDestination.route)
                   }, Transition.NONE
               )
               // Handled only after the start screen has been navigated to; a null deep link is
               // passed on as well.
               who.handleNavigation(destinations1.deeplink)
               // Opened from the launcher without a session: the onboarding steps still to do on
               // this device (MissingOnboardingStepUseCase's order: welcome, country, education)
               // open over get started.
               if (destinations1.initialDestination == GetStartedInitialDestination && who.intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                   // Nothing opens when getMissingOnboardingStep or flowScreen yields null;
                   // otherwise the step goes to navigateOnboardingStep.
                   UserScreensGraph.get(who).missingOnboardingStepUseCase().getMissingOnboardingStep()?.flowScreen()
                       ?.let { UserScreensGraph.get(who).navigateNextFlowUseCase.navigateOnboardingStep(it) }
               }
            }

            else -> when (value as ScreenState) {
                // The content container is the only one of the four views left visible here, and
                // it takes focus.
                CheckoutModelCompanion -> {
                    val binding = who.binding
                    (binding.splashScreenView as SplashView).setVisibility(View.GONE)
                    val binding_ = who.binding
                    (binding_.errorStateWidget as ErrorStateWidget).setVisibility(View.GONE)
                    val binding__ = who.binding
                    (binding__.contentContainer as FragmentContainerView).setVisibility(View.VISIBLE)
                    val binding2 = who.binding
                    (binding2.maintenanceScreenView as ComposeView).setVisibility(View.GONE)
                    val binding3 = who.binding
                    (binding3.contentContainer as FragmentContainerView).requestFocus()

                }
                // Splash and content container are both visible while error and maintenance are
                // hidden; focus moves to the splash view.
                ClientModel -> {
                    val binding__ = who.binding
                    (binding__.splashScreenView as SplashView).setVisibility(View.VISIBLE)
                    val binding_ = who.binding
                    (binding_.errorStateWidget as ErrorStateWidget).setVisibility(View.GONE)
                    val binding3 = who.binding
                    (binding3.contentContainer as FragmentContainerView).setVisibility(View.VISIBLE)
                    val binding1 = who.binding
                    (binding1.maintenanceScreenView as ComposeView).setVisibility(View.GONE)
                    val binding = who.binding
                    (binding.splashScreenView as SplashView).requestFocus()

                }
                // Only the maintenance view stays visible, and no view requests focus.
                NoShowDisputeEvent -> {
                    val binding2 = who.binding
                    (binding2.splashScreenView as SplashView).setVisibility(View.GONE)
                    val binding3 = who.binding
                    (binding3.errorStateWidget as ErrorStateWidget).setVisibility(View.GONE)
                    val binding = who.binding
                    (binding.contentContainer as FragmentContainerView).setVisibility(View.GONE)

                    val binding1 = who.binding
                    (binding1.maintenanceScreenView as ComposeView).setVisibility(View.VISIBLE)
                }
                is ScreenErrorState -> {
                    // The splash is hidden and the error type is set before the widget is made
                    // visible, so the widget appears with the new type; content and maintenance
                    // are hidden.
                    val binding = who.binding
                    (binding.splashScreenView as SplashView).setVisibility(View.GONE)
                    val errorType: ErrorType = (value as ScreenErrorState).errorType
                    val binding3 = who.binding
                    (binding3.errorStateWidget as ErrorStateWidget).setErrorType(errorType)
                    val binding4 = who.binding
                    (binding4.errorStateWidget as ErrorStateWidget).setVisibility(View.VISIBLE)
                    val binding5 = who.binding
                    (binding5.contentContainer as FragmentContainerView).setVisibility(View.GONE)

                    val binding2 = who.binding
                    (binding2.maintenanceScreenView as ComposeView).setVisibility(View.GONE)

                }

            }

        }
    }

}
