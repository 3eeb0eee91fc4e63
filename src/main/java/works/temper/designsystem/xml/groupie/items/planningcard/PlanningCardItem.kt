/*
 * Binds one planning card: a status line whose text and color come from the model's status, the
 * client name, the duration shown in the date field, and the client image loaded with Glide.
 * Tapping the card forwards the model's action to the listener passed in. Item id, equality and
 * hash all derive from the model, so two items with equal models count as the same row.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemPlanningCardBinding
import works.temper.designsystem.xml.extensions.exhaustive
import works.temper.designsystem.xml.utils.ScreenHelper

class PlanningCardItem(
    val model: PlanningCardUIModel,
    val onTapListener: (Action) -> Unit
) : BindableItem<ItemPlanningCardBinding>() {

    override fun bind(viewBinding: ItemPlanningCardBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.tvStatus.text = getStatusText(context)

        viewBinding.tvStatus.setTextColor(
            ContextCompat.getColor(
                context, model.planningCardStatus.colorResId
            )
        )

        viewBinding.tvStatus.setTextColor(
            ResourcesCompat.getColor(
                context.resources, model.planningCardStatus.colorResId, null
            )
        )

        viewBinding.tvClient.text = model.clientName
        viewBinding.tvDate.text = model.duration

        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image; the radius from pxFromDp is truncated by toInt, e.g. 10.5 becomes 10.
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(ScreenHelper.pxFromDp(context, 4f).toInt())
            )
        // The placeholder drawable is shown while the client image is loading.
        Glide.with(context)
            .load(model.clientImage)
            .placeholder(R.drawable.placeholder_image_rounded)
            .apply(options)
            .into(viewBinding.ivClient)

        // A listener is set on each bind and replaces any earlier one, so a recycled view reports
        // the action of the item most recently bound to it.
        viewBinding.clPlanningCard.setOnClickListener {
            onTapListener(model.action)
        }
    }

    /**
     * Picks the format arguments per status variant: Applied and Hired fill in job category and
     * amount, UpcomingPayment, Paid and Compensation only the amount, and any other status uses
     * its text resource with no arguments.
     */
    private fun getStatusText(context: Context): String {
        return when (val status = model.planningCardStatus) {
            is PlanningCardStatus.Applied -> {
                context.getString(
                    status.textResId,
                    status.jobCategory, status.amount
                )
            }
            is PlanningCardStatus.Hired -> {
                context.getString(
                    status.textResId,
                    status.jobCategory, status.amount
                )
            }
            is PlanningCardStatus.SubstitutedBy -> {
                // A null, empty or whitespace-only substitute name, e.g. "  ", falls back to the
                // generic substituted string instead of formatting a blank name.
                if (status.substituteName.isNullOrBlank()) {
                    context.getString(works.temper.localisation.R.string.substituted)
                } else {
                    context.getString(status.textResId, status.substituteName)
                }
            }
            is PlanningCardStatus.UpcomingPayment -> {
                context.getString(status.textResId, status.amount)
            }
            is PlanningCardStatus.Paid -> {
                context.getString(status.textResId, status.amount)
            }
            is PlanningCardStatus.Compensation -> {
                context.getString(status.textResId, status.amount)
            }
            else -> {
                context.getString(status.textResId)
            }
        }.exhaustive
    }

    override fun getLayout(): Int = R.layout.item_planning_card

    /**
     * Equal models yield equal ids; a model change that alters its hash gives a new id, so the row
     * counts as a different item.
     */
    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        return other is PlanningCardItem && other.model == model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun initializeViewBinding(view: View): ItemPlanningCardBinding =
        ItemPlanningCardBinding.bind(view)
}
