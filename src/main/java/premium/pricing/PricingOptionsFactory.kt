/*
 * Builds the pricing screen state as an ordered list of options. Each option pairs a label string
 * resource with a check-mark drawable. Only the student option carries a formatted price. When the
 * flag is set, a course-waiver option is inserted into the middle of the list.
 */
package premium.pricing

import ui.labels.Price
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PricingOptionsFactory {
    @JvmStatic
    fun buildPriceOptions(includeCourseWaiver: Boolean): CertificatesOverviewUiState {
        // Numbers follow the device locale's style but always use euros and no decimals. For
        // example, 50000f in an English US locale formats as €50,000.
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 0
            currency = Currency.getInstance("EUR")
        }

        val formattedPrice = currencyFormat.format(50000f)

        val priceOptions = mutableListOf(
            PricingOption(
                price = Price(R.string.summary_pricing_option_student, formattedPrice),
                checkMarkResId = R.drawable.premium_pricing_check_free
            ),
            PricingOption(
                price = Price(R.string.summary_pricing_option_temporary_student),
                checkMarkResId = R.drawable.premium_pricing_check_fulfilled
            ),
            PricingOption(
                price = Price(R.string.summary_pricing_option_dual_vocational_training),
                checkMarkResId = R.drawable.premium_pricing_heart
            ),
            PricingOption(
                price = Price(R.string.summary_pricing_option_freelancer),
                checkMarkResId = R.drawable.premium_pricing_lightning
            ),
            PricingOption(
                price = Price(R.string.summary_pricing_option_large_freelancer),
                checkMarkResId = R.drawable.premium_pricing_medal
            )
        )

        if (includeCourseWaiver) {
            // Index 3 puts the waiver after the dual vocational training option and before the
            // freelancer option, which grows the list from five entries to six.
            priceOptions.add(
                3,
                PricingOption(
                    price = Price(R.string.summary_pricing_option_subject_to_course_waiver),
                    checkMarkResId = R.drawable.premium_certificate_approved
                )
            )
        }

        return CertificatesOverviewUiState(priceOptions)
    }
}
