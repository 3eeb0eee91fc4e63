/*
 * Lets the fragment inject itself through a component built from its application context.
 */
package works.temper.temperAndroid.ui.di

import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment

fun ShiftDetailsLegacyFragment.inject() {
    ShiftDetailsLegacyComponentProvider.provide(requireActivity().applicationContext)
        .inject(this)
}
