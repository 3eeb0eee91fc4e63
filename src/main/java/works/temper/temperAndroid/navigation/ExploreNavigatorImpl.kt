/*
 * Routes the explore screen's actions to other screens inside the host activity's nav_host
 * container. Filters and login go through the Navigation component's controller. The job page and
 * the complete-profile screen are placed with fragment transactions on the activity's fragment
 * manager. Every method casts the context to AppCompatActivity, so any other context throws.
 */
package works.temper.temperAndroid.navigation

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialContainerTransform
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.explore.navigator.ExploreNavigator
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.jobpage.ui.JobPageFragment
import works.temper.profile.CompleteProfileFeature
import works.temper.temperAndroid.R
import androidx.navigation.findNavController
import app.navigation.GetStartedDestination
import app.navigation.navigateTo
import work.temper.navigation.params.GetStartedParams
import kotlin.reflect.jvm.jvmName

class ExploreNavigatorImpl : ExploreNavigator {

    /**
     * Opens the filter flow's graph over the home screen, so that the flow's screens share its view
     * model (FilterOverviewFragment takes it from filter_nav_graph's entry). Back removes only the
     * filters.
     */
    override fun openFilters(context: Context) {
        (context as AppCompatActivity).findNavController(R.id.nav_host).navigate(R.id.filter_nav_graph)
    }

    override fun openJobDetailFragment(
        context: Context,
        view: View,
        shiftUIModel: ShiftUIModel
    ) {
        // Passes the job page the shift to preselect, along with the tapped card's image, title,
        // category and distance. A null distance is sent as "0".
        val jobPageFragment = JobPageFragment.create(
            jobId = shiftUIModel.jobId,
            preSelectedShiftId = shiftUIModel.id,
            transitionData = JobPageFragment.TransitionData(
                imageUrl = shiftUIModel.image,
                jobTitle = shiftUIModel.name,
                jobCategoryName = shiftUIModel.categoryName,
                jobDistance = shiftUIModel.distance ?: "0",
            )
        )
        // The container transform morphs the shared view into the job page, with a white scrim
        // behind it.
        val materialContainerTransform = MaterialContainerTransform().apply {
            scrimColor = Color.WHITE
        }
        jobPageFragment.sharedElementEnterTransition = materialContainerTransform

        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .addSharedElement(view, shiftUIModel.jobId)
            .replace(R.id.nav_host, jobPageFragment, jobPageFragment::class.jvmName)
            .addToBackStack(jobPageFragment::class.jvmName)
            .commit()

        // Runs the committed transaction at once instead of on a later main-loop pass. This way
        // the replace and the shared-element transition start before this method returns.
        context.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Opens the get-started destination with SHIFTPAGE as the login trigger source.
     */
    override fun openLogin(context: Context) {
        (context as AppCompatActivity).findNavController(R.id.nav_host)
            .navigateTo(GetStartedDestination(GetStartedParams(GetStartedParams.LoginTriggerSource.SHIFTPAGE)))
    }

    /**
     * Same flow as CompleteProfileNavigatorImpl.
     */
    override fun openCompleteProfile(context: Context) {
        val completeProfileFragment: Fragment = CompleteProfileFeature.createFragment()
        (context as AppCompatActivity).supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = completeProfileFragment,
            addToBackStack = true,
            shouldReplace = true
        )
    }

}
