/*
 * Injects a fragment through ExploreComponentProvider. The !! throws if the fragment has no
 * activity.
 */
@file:JvmName("ExploreComponentKt")

package works.temper.explore.di

import works.temper.explore.ui.ExploreFragment

fun ExploreFragment.inject() {
    ExploreComponentProvider.provide(activity!!.applicationContext)
        .inject(this)
}
