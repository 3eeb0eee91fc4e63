/*
 * Adds an inject() extension that builds a component from the attached fragment's application
 * context and injects the fragment.
 */
@file:JvmName("TestLabComponentKt")

package works.temper.freeflextestlab.di

import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment

fun TestLabBottomSheetFragment.inject() {
    TestLabComponentProvider.provide(
        activity!!.applicationContext
    ).inject(this)
}
