/*
 * Callback a host implements so the test lab bottom sheet can tell it the sheet was closed.
 */
package works.temper.freeflextestlab.ui.activity

interface TestLabBottomSheetParent {
    fun onTestLabClosed()
}
