/*
 * Sets the description to the fee sentence and the pay button to the country's label, both built
 * from the selected country's region settings. The fragment's state observer launches it for every
 * emission. Both provider reads finish before binding!! is touched, so the view must still exist
 * when they return.
 */
package works.temper.jobapplication.ui.payfine

import com.google.android.material.textview.MaterialTextView
import formatting.AmountFormatter
import java.text.NumberFormat
import java.util.Locale
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.jobapplication.R

suspend fun PayFineFragment.renderState()  {
    val country = regionSettingsProvider.getSelectedCountry()
    val regionSettings = regionSettingsProvider.getRegionSettings()
    binding!!.run {
        (tvDescription as MaterialTextView).setText(
            getString(
                R.string.no_shows_fine,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
        )
        (btnPayFine as LoadingButton).setText(
            getPayFineText()
        )
    }
}
