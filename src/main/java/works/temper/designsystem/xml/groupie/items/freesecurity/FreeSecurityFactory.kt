/*
 * Builds the fixed list of free security options that FreeSecurityItem shows, each pairing a
 * localised text resource with a drawable icon. Insertion order is display order, and one entry
 * depends on the flag the caller passes in.
 */
package works.temper.designsystem.xml.groupie.items.freesecurity

import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.utils.CurrencyFormatter
import works.temper.localisation.R

object FreeSecurityFactory {

    private const val ACCIDENT_INSURANCE_AMOUNT = 50000f

    /**
     * Returns five options when privateSupportEnabled is false and six when it is true; the
     * private support entry always sits fourth, between sick pay and last-minute cancellation
     * protection.
     */
    fun create(privateSupportEnabled: Boolean) = FreeSecurityUiModel(
        mutableListOf<FreeSecurityOption>().apply {
            // The insurance conditions string takes the amount as a format argument, built by
            // CurrencyFormatter from EUR, ACCIDENT_INSURANCE_AMOUNT and a third argument of 0.
            add(
                FreeSecurityOption(
                    text = TextResource.StringResource(
                        res = R.string.free_security_insurance_conditions,
                        arrayOf(CurrencyFormatter.format(currency = "EUR", amount = ACCIDENT_INSURANCE_AMOUNT, 0))
                    ),
                    icon = works.temper.designsystem.R.drawable.ic_insurance
                )
            )
            add(
                FreeSecurityOption(
                    text = TextResource.StringResource(
                        res = R.string.free_security_liability_insurance
                    ),
                    icon = works.temper.designsystem.R.drawable.ic_company_location
                )
            )
            add(
                FreeSecurityOption(
                    text = TextResource.StringResource(
                        res = R.string.free_security_sick_pay
                    ),
                    icon = works.temper.designsystem.R.drawable.ic_payment_received
                )
            )
            // Only added when the flag is set, so every later entry moves down one position when
            // it is present.
            if (privateSupportEnabled) {
                add(
                    FreeSecurityOption(
                        text = TextResource.StringResource(
                            res = R.string.free_security_private_support
                        ),
                        icon = works.temper.designsystem.R.drawable.ic_support
                    )
                )
            }
            add(
                FreeSecurityOption(
                    text = TextResource.StringResource(
                        res = R.string.free_security_last_minute_cancellation_protection
                    ),
                    icon = works.temper.designsystem.R.drawable.ic_shift_cancellation
                )
            )
            add(
                FreeSecurityOption(
                    text = TextResource.StringResource(
                        res = R.string.free_security_substitution_guarantee
                    ),
                    icon = works.temper.designsystem.R.drawable.ic_substitution
                )
            )
        }
    )
}
