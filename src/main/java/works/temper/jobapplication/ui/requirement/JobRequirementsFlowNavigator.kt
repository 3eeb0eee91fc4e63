package works.temper.jobapplication.ui.requirement

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/**
 * Opens the requirements step for an application's missing skills, unacknowledged clothing regulations or
 * unagreed contract: applying again from the step sends each shift with the contract agreed.
 */
class JobRequirementsFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean =
        screen is NavigationFlowScreen.Deeplink && screen.url_2.path.let {
            it == "/shift-application/missing-skills-acknowledge" || it == "/shift-application/there-are-appearances-not-acknowledged" ||
                it == "/shift-application/user-has-not-agreed-for-contract"
        }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        context.supportFragmentManager.navigateAnimated(container = container, fragment = JobRequirementsFragment(), true)
    }
}
