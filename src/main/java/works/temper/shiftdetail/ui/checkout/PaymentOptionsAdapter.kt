/*
 * Shows payment options as radio-button rows with a title and a description, and reports a tap on
 * an option that is not yet selected to the callback given at construction. bind sets the texts
 * from the option type and the checked state from isSelected. The adapter never changes selection
 * itself, so a new choice only appears through isSelected when a new list is submitted and
 * compared by PaymentOptionDiffCallBack.
 */
package works.temper.shiftdetail.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import works.temper.designsystem.databinding.ItemWithRadioButtonTwoLinesBinding
import works.temper.localisation.R
import works.temper.shiftdetail.data.checkout.PaymentOption

class PaymentOptionsAdapter(
    private val onCheckedChangeListener: (PaymentOption) -> Unit
) : ListAdapter<PaymentOption, PaymentOptionsAdapter.PaymentOptionViewHolder>(
    PaymentOptionDiffCallBack()
) {

    inner class PaymentOptionViewHolder(
        private val binding: ItemWithRadioButtonTwoLinesBinding,
        private val onCheckedChangeListener: (PaymentOption) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PaymentOption) {
            with(binding) {
                bindTexts(data.optionType, data.paymentTermInDays)
                radioButtonSelect.isChecked = data.isSelected

                // Taps on the row and on the radio button both go through onOptionSelected, so
                // both follow the same rule for when to notify.
                root.setOnClickListener {
                    onOptionSelected(data)
                }

                radioButtonSelect.setOnClickListener {
                    onOptionSelected(data)
                }
            }
        }

        // Only notify when the option was not already selected
        private fun onOptionSelected(data: PaymentOption) {
            // isSelected is the value captured when the row was bound, not the radio button's
            // current checked state.
            if (!data.isSelected) {
                onCheckedChangeListener(data)
            }
        }

        /**
         * Fast pay uses fixed strings, while regular pay puts the payment term into its
         * description. For example, a term of 14 is passed as "14", and a null term is passed as
         * the text "null".
         */
        private fun bindTexts(optionType: PaymentOption.OptionType, paymentTerm: Int?) {
            with(binding) {
                when (optionType) {
                    PaymentOption.OptionType.FAST_PAY -> {
                        textViewTitle.setText(R.string.shift_checkout_fast_pay_title)
                        textViewDescription.setText(R.string.shift_checkout_fast_pay_description)
                    }
                    PaymentOption.OptionType.REGULAR_PAY -> {
                        textViewTitle.setText(R.string.shift_checkout_regular_pay_title)
                        textViewDescription.text =
                            root.context.getString(
                                R.string.shift_checkout_regular_pay_description,
                                paymentTerm.toString()
                            )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentOptionViewHolder = PaymentOptionViewHolder(
        ItemWithRadioButtonTwoLinesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        onCheckedChangeListener
    )

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
