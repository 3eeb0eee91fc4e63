/*
 * A row holding the log-out text. Tapping that text calls the callback given at construction.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.profile.R
import works.temper.profile.databinding.ViewProfileLogoutBinding

class ProfileLogOutItem (
    val logoutCallback: () -> Unit
) : BindableItem<ViewProfileLogoutBinding>(){

    override fun getLayout(): Int {
        return R.layout.view_profile_logout
    }

    override fun initializeViewBinding(view: View): ViewProfileLogoutBinding {
        return ViewProfileLogoutBinding.bind(view)
    }

    override fun bind(viewBinding: ViewProfileLogoutBinding, position: Int) {
        // The listener is attached to the text view only, not to the row's root, so taps elsewhere
        // in the row do nothing.
        viewBinding.txtLogOut.setOnClickListener {
            logoutCallback.invoke()
        }
    }

}
