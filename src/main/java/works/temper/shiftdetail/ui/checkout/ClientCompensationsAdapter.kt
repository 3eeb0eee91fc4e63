/*
 * Shows client compensations as checkbox rows and reports each checkbox change, with its item, to
 * the callback given at construction. onCreateViewHolder inflates a row and passes the callback to
 * a view holder. onBindViewHolder hands that holder the item at its position, and bind fills in
 * the texts and rewires the row's listeners each time.
 */
package works.temper.shiftdetail.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import works.temper.designsystem.databinding.ItemWithCheckboxBinding
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.shiftdetail.data.checkout.ClientCompensation

class ClientCompensationsAdapter(
    private val onCheckedChangeListener: (ClientCompensation, Boolean) -> Unit
) :
        ListAdapter<ClientCompensation, ClientCompensationsAdapter.ClientCompensationViewHolder>(
            ClientCompensationDiffCallBack()
        ) {

    class ClientCompensationViewHolder(
        private val binding: ItemWithCheckboxBinding,
        private val onCheckedChangeListener: (ClientCompensation, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ClientCompensation) {
            with(binding) {
                textViewDescription.text = data.description
                // Compensations are shown as deductions, hence the negated amount
                textViewAmount.text = CurrencyFormatter.format(data.currency, -1 * data.amount)
                // The old listener is cleared before isChecked is set, so restoring the state on a
                // recycled row does not report a change for the item it showed before.
                checkBoxAccept.setOnCheckedChangeListener(null)
                checkBoxAccept.isChecked = data.isSelected
                // A tap anywhere on the row clicks the checkbox, which toggles it and so fires the
                // listener set below.
                root.setOnClickListener {
                    checkBoxAccept.performClick()
                }

                // This is set after isChecked so only user toggles reach the callback; data is
                // captured on each bind, so the callback always gets the item the row now shows.
                checkBoxAccept.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChangeListener(data, isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClientCompensationViewHolder =
        ClientCompensationViewHolder(
            ItemWithCheckboxBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onCheckedChangeListener
        )

    override fun onBindViewHolder(holder: ClientCompensationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
