/*
 * Callback for when the country selection screen is dismissed.
 */
package works.temper.userscreens.ui.countrySelection

interface OnCountrySelectionDismissListener {
  fun onCountrySelectionDismissed()
}
