/*
 * Rebuilds the home tab bar's item views from a TabState on each render call and reports taps
 * through a settable callback; tab titles and the dot rule come from two private extension
 * functions.
 */
package works.temper.temperAndroid.ui.home.homeContainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.tabmarkers.CountMarker
import app.tabmarkers.DotMarker
import app.tabmarkers.ProfileMarker
import app.tabmarkers.TabMarker
import ui.home.TabState
import works.temper.temperAndroid.R
import works.temper.temperAndroid.databinding.ViewHomeBottomNavigationBinding
import works.temper.temperAndroid.databinding.ViewHomeBottomNavigationItemBinding
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/**
 * The home tab bar: one item per tab of the state, in its order, the selected one highlighted and
 * each with the alert dot its marker asks for. Tapping an item hands its key to [onTabSelected].
 */
class HomeBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Attached at construction, so the inflated layout is this FrameLayout's child.
     */
    private val binding = ViewHomeBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    var onTabSelected: ((TabKey) -> Unit)? = null

    fun render(state: TabState) {
        visibility = if (state.showTabBar) View.VISIBLE else View.GONE
        // Old items are dropped first, so repeated renders do not stack duplicate items.
        binding.menuLinearLayout.removeAllViews()
        state.tabs.forEach { (key, marker) ->
            val item = ViewHomeBottomNavigationItemBinding.inflate(LayoutInflater.from(context), binding.menuLinearLayout, false)
            item.tabTextView.setText(key.title())
            item.eventImageView.visibility = if (marker.showsDot()) View.VISIBLE else View.GONE
            item.root.isSelected = key == state.selectedTab
            // The callback is read at tap time, so an assignment made after render still applies;
            // while it is null a tap does nothing.
            item.root.setOnClickListener { onTabSelected?.invoke(key) }
            binding.menuLinearLayout.addView(item.root)
        }
    }

    private fun TabKey.title() = when (this) {
        TabKey.EXPLORE -> R.string.home_tab_explore
        TabKey.DASHBOARD -> R.string.home_tab_dashboard
        TabKey.INBOX -> R.string.home_tab_inbox
        TabKey.PROFILE -> R.string.home_tab_profile
    }

    /**
     * A count marker shows the dot for any positive count, e.g. 3 shows it and 0 hides it.
     */
    private fun TabMarker.showsDot() = when (this) {
        is DotMarker -> visible
        is CountMarker -> count > 0
        is ProfileMarker -> showAlertDot
    }
}
