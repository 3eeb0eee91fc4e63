package works.temper.shiftdetail.ui.checkout

import androidx.recyclerview.widget.DiffUtil
import works.temper.shiftdetail.data.checkout.ClientCompensation
import works.temper.shiftdetail.data.checkout.PaymentOption

/** The same expense is the same id; its contents are its fields. */
class ClientCompensationDiffCallBack : DiffUtil.ItemCallback<ClientCompensation>() {
    override fun areItemsTheSame(oldItem: ClientCompensation, newItem: ClientCompensation) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ClientCompensation, newItem: ClientCompensation) = oldItem == newItem
}

/** The same payment option is the same id; its contents include whether it is selected. */
class PaymentOptionDiffCallBack : DiffUtil.ItemCallback<PaymentOption>() {
    override fun areItemsTheSame(oldItem: PaymentOption, newItem: PaymentOption) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PaymentOption, newItem: PaymentOption) = oldItem == newItem
}
