/*
 * Opens each filter detail screen, built with its own arguments, on top of the current content of
 * nav_host. All three methods go through one helper. It adds the fragment with custom animations
 * and a back-stack entry, both tagged with the fragment's class name.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import androidx.fragment.app.Fragment
import works.temper.filters.navigator.FilterNavigator
import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.filters.ui.clientName.FilterClientNameFragment
import works.temper.filters.ui.location.FilterLocationFragment
import works.temper.temperAndroid.R
import kotlin.reflect.jvm.jvmName

class FilterNavigatorImpl : FilterNavigator {

    override fun openCategoryFilters(context: Context, sectionName:String, sectionId: String) {
        openFragment(context, FilterCategoryFragment.create(sectionName, sectionId))
    }

    override fun openLocationFilters(context: Context, lat: String, lon: String) {
        openFragment(context, FilterLocationFragment.create(lat, lon))
    }

    override fun openClientNameFilters(context: Context) {
        openFragment(context, FilterClientNameFragment.create())
    }

    private fun openFragment(context: Context, fragment: Fragment){
        // The context must be an AppCompatActivity or the cast throws.
        val transaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        // Using add rather than replace keeps the fragment underneath in the container. Popping
        // the named entry then removes only the filter screen and shows that fragment again.
        transaction
            // enter, exit, popEnter and popExit animation resources
            .setCustomAnimations(
                2130772034,
                2130772035,
                2130772033,
                2130772036,
            )
            .add(R.id.nav_host, fragment, fragment::class.jvmName)
            .addToBackStack(fragment::class.jvmName)
            .commit()
    }
}
