/*
 * Implements NoShowNavigator by pushing the no-show dispute screen into the activity's nav_host
 * container, or by launching WebViewActivity for an assignment agreement page. Both methods cast
 * the given context to AppCompatActivity, so any other kind of context throws ClassCastException.
 */
package works.temper.temperAndroid.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.noshow.ui.NoShowDisputeRootFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import javax.inject.Inject

class NoShowNavigatorImpl @Inject constructor() : NoShowNavigator {
    override fun openNoShowDisputeFlow(
        context: Context,
        mode: NoShowDisputeMode,
        dispute: NoShowDispute?,
        shiftBriefOverview: ShiftBriefOverview,
    ) {
        // The dispute may be null and is passed to the fragment factory as is, together with mode
        // and the shift overview.
        val fragment = NoShowDisputeRootFragment.newInstance(mode, dispute, shiftBriefOverview)
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // Putting the dispute screen on the back stack lets back close the flow and show what
        // nav_host held before.
        fragmentManager.navigateAnimated(R.id.nav_host, fragment, addToBackStack = true)
    }

    override fun openAssignmentAgreement(context: Context, url: String, title: String) {
        // The page is tagged with the SHIFT_DETAILS screen type and has its toolbar close action
        // turned off. The url and title pass through unchanged.
        val webViewDataModel = WebViewDataModel(
            url = url,
            screenType = ScreenType.SHIFT_DETAILS,
            toolbarConfig = ToolbarConfig(isCloseEnable = false),
            title = title,
        )

        (context as AppCompatActivity).startActivity(WebViewActivity.createIntent(context, webViewDataModel))
    }
}
