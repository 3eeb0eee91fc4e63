/*
 * Builds the payment choices offered at checkout: regular pay is always included, and fast pay is
 * added when direct payment is enabled, with exactly one option selected.
 */
package works.temper.shiftdetail.data.checkout

data class PaymentOption(
    val id: Int,
    val optionType: OptionType,
    var isSelected: Boolean,
    var paymentTermInDays: Int? = null,
) {
    enum class OptionType {
        FAST_PAY,
        REGULAR_PAY,
    }

    companion object {
        /**
         * Example: enabled with a 14-day term gives regular pay (id 1, unselected, 14 days) plus
         * fast pay (id 2, selected); disabled gives only regular pay, selected.
         */
        fun getPaymentOptions(isDirectPaymentEnabled: Boolean, regularPaymentTermInDays: Int): List<PaymentOption> {
            val options = mutableListOf(
                PaymentOption(
                    id = 1,
                    optionType = OptionType.REGULAR_PAY,
                    isSelected = !isDirectPaymentEnabled,
                    paymentTermInDays = regularPaymentTermInDays,
                )
            )

            if (isDirectPaymentEnabled) {
                options.add(
                    PaymentOption(
                        id = 2,
                        optionType = OptionType.FAST_PAY,
                        isSelected = true,
                    )
                )
            }

            return options
        }
    }
}
