/*
 * Shows the image resize screen in nav_host, on the back stack, for the given image path and
 * selection source.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.userImage.UserImageResizeFragment
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator

class UserImageNavigatorImpl : UserImageNavigator {
    override fun openUserImageResize(context: Context, imagePath: String, selectionSource: UserImageResizeFragment.SelectionSource) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // If a resize screen is already found under its class name as tag, the top back stack
        // entry is popped synchronously first so that a second copy does not pile up.
        if (fragmentManager.findFragmentByTag(UserImageResizeFragment::class.java.name) != null) {
            fragmentManager.popBackStackImmediate()
        }
        fragmentManager.navigateAnimated(R.id.nav_host, UserImageResizeFragment.create(imagePath, selectionSource), true)
    }
}
