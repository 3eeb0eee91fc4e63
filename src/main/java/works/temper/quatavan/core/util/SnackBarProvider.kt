/*
 * Contract for showing a snackbar with optional title, icon, navigation-bar anchoring and action
 * button.
 */
package works.temper.quatavan.core.util

interface SnackBarProvider {
    fun showSnackBar(
        message: String?,
        title: String? = null,
        iconRes: Int? = null,
        anchorToNavBar: Boolean = true,
        buttonText: String? = null,
        buttonClickListener: (() -> Unit)? = null,
    )
}
