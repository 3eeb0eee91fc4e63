/*
 * Renders one negotiation offer as a list row built on view binding. createBinding looks up the
 * row's views once and fails fast, naming the first missing view; bind then fills those views from
 * the model. A status message switches the row into message mode: the content block shows and both
 * action buttons hide. Without a message, the buttons appear only for negotiable offers. The
 * available amount is formatted in the model's currency using the device locale, and each button
 * gets a click listener tagged with its own index.
 */
package app.comments

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.common.databinding.ChildViewBinding
import app.dispatch.NegotiationActions
import app.list.AdapterItem
import app.list.binding.BaseItem
import ui.binding.NegotiationItemBinding
import app.profile.screens.DateFormats
import com.google.android.material.textview.MaterialTextView
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import works.temper.designsystem.xml.negotiation.NegotiationItemUIModel

class NegotiationItemRow(
    val model: NegotiationItemUIModel,
    val actions: NegotiationActions,
) : BaseItem<NegotiationItemBinding>() {
    override val layoutRes get() = R.layout.negotiation_item

    override fun NegotiationItemBinding.bind(position: Int) {
        val root = content.root
        val msg = model.statusMessage
        // The content block shows only when a status message exists. The action buttons show only
        // when there is none and the offer is negotiable, so the two never appear together.
        root.visibility = if (msg != null) View.VISIBLE else View.GONE
        secondaryAction.visibility = if (msg == null && model.isNegotiable) View.VISIBLE else View.GONE
        primaryAction.visibility = if (msg == null && model.isNegotiable) View.VISIBLE else View.GONE
        val startDate = model.startDate
        dateText.text = DateFormats.formatDate(startDate)
        val range = DateFormats.formatDateShort(startDate) + " - " + DateFormats.formatDateShort(model.endDate)
        rangeText.text = range
        val context = icon.context
        val amountAvailable = model.availableAmount
        val currencyCode = model.currency
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency, which fails the whole bind. The default locale decides separators and symbol
        // placement.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(currencyCode)
        }
        // Formatted as a Double, which keeps amounts with cents exact well beyond the millions.
        amountText.text = context.getString(
            R.string.offer_available_amount,
            format.format(amountAvailable.toDouble())
        )
        // The primary action is enabled only while the current amount is below the available one:
        // 50 against 80 enables it, while 80 against 80 disables it.
        primaryAction.isEnabled = model.currentAmount < amountAvailable
        // Fresh listeners are set on every bind, replacing any left on a recycled view; index 0
        // marks the secondary action and 1 the primary.
        secondaryAction.setOnClickListener(NegotiationItemClickListener(this@NegotiationItemRow, 0))
        primaryAction.setOnClickListener(NegotiationItemClickListener(this@NegotiationItemRow, 1))
    }

    /**
     * Returns true for any other NegotiationItemRow, whatever its model holds.
     */
    override fun matches(other: AdapterItem): Boolean {
        return (other is NegotiationItemRow)
    }

    // Looks up every required view; a missing one fails with its resource name
    override fun createBinding(view: View): NegotiationItemBinding {
        // missingId always holds the ID currently being looked up, so a null result falls through
        // to the throw that reports exactly that view.
        var missingId = 2131362029
        val primaryAction = ViewBindings.findChildViewById<ImageView>(view, 2131362029)
        if (primaryAction != null) {
            missingId = 2131362038
            val secondaryAction = ViewBindings.findChildViewById<ImageView>(view, 2131362038)
            if (secondaryAction != null) {
                missingId = 2131362602
                val contentView = ViewBindings.findChildViewById<View>(view, 2131362602)
                if (contentView != null) {
                    // Children of the content view are tracked in their own variable so their
                    // names are resolved against the content view's resources.
                    var missingChildId = 2131362676
                    if (ViewBindings.findChildViewById<ImageView>(contentView, 2131362676) != null) {
                        missingChildId = 2131363490
                        if (ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131363490) != null) {
                            // Both casts throw ClassCastException if these views are not
                            // ConstraintLayouts.
                            val content = ChildViewBinding(contentView as ConstraintLayout)
                            val layout = view as ConstraintLayout
                            missingId = 2131363550
                            val dateText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363550)
                            if (dateText != null) {
                                missingId = 2131363554
                                val amountText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363554)
                                if (amountText != null) {
                                    missingId = 2131363555
                                    val rangeText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363555)
                                    if (rangeText != null) {
                                        return NegotiationItemBinding(
                                            layout,
                                            primaryAction,
                                            secondaryAction,
                                            content,
                                            dateText,
                                            amountText,
                                            rangeText
                                        )
                                    }
                                }
                            }
                            // Reached when the date, amount or range text is missing.
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    }
                    val resourceName = contentView.resources.getResourceName(missingChildId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }
        // Reached when either action icon or the content view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
