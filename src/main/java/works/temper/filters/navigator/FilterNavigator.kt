/*
 * Contract for opening the category, location and client-name screens from a Context. Location
 * takes its coordinates as strings.
 */
package works.temper.filters.navigator

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

/** Opens the filter flow's detail screens (FilterNavigatorImpl). */
interface FilterNavigator : ModuleNavigator {
    fun openCategoryFilters(context: Context, sectionName: String, sectionId: String)

    fun openLocationFilters(context: Context, lat: String, lon: String)

    fun openClientNameFilters(context: Context)
}
