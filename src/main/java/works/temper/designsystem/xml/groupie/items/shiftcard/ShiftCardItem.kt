/*
 * Renders one ShiftCardUIModel as a Groupie list row and reports taps with the shift id. Groupie
 * calls getLayout and initializeViewBinding to create the view, and getId and equals to match and
 * diff rows across updates. It then calls bind to fill in the time range, names, colored status
 * text and client image.
 */
package works.temper.designsystem.xml.groupie.items.shiftcard

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemShiftCardBinding
import works.temper.designsystem.xml.utils.ScreenHelper

/**
 * Shift card item bound to a RecyclerView.
 */
class ShiftCardItem(
    private val model: ShiftCardUIModel,
    private val onClick: (shiftId: String) -> Unit
) : BindableItem<ListItemShiftCardBinding>() {
    override fun getLayout(): Int {
        return R.layout.list_item_shift_card
    }

    /**
     * Groupie uses this to tell whether two rows are the same item, and equals then decides
     * whether that item's contents changed.
     */
    override fun getId(): Long {
        return model.stableId
    }

    /**
     * stableId, applicationStatus and the shown details (time, names, image) are compared, so an
     * item whose details changed counts as different and gets rebound.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ShiftCardItem) {
            other.model.stableId == model.stableId && other.model.applicationStatus == model.applicationStatus &&
                other.model.id == model.id && other.model.startTime == model.startTime &&
                other.model.endTime == model.endTime && other.model.clientName == model.clientName &&
                other.model.placeName == model.placeName && other.model.clientImage == model.clientImage
        } else {
            false
        }
    }

    override fun initializeViewBinding(view: View): ListItemShiftCardBinding {
        return ListItemShiftCardBinding.bind(view)
    }

    override fun bind(itemBinding: ListItemShiftCardBinding, position: Int) {
        val context = itemBinding.root.context

        // For startTime "09:00" and endTime "17:00" this shows "09:00 - 17:00".
        itemBinding.tvTime.text = "${model.startTime} - ${model.endTime}"
        itemBinding.tvClientName.text = model.clientName
        itemBinding.tvPlace.text = model.placeName
        // resTextColor is a color resource id from the status, resolved here to an actual color.
        itemBinding.tvApplicantsStatus.setTextColor(
            context.resources.getColor(model.applicationStatus.resTextColor)
        )
        // The listener is replaced on every bind, so a reused view reports the id of the model it
        // now shows.
        itemBinding.root.setOnClickListener {
            onClick(model.id)
        }
        // The when is exhaustive over the sealed status, so a new case fails to compile until it
        // is handled here. The argument order must match the placeholders in each string.
        itemBinding.tvApplicantsStatus.text = when (val status = model.applicationStatus) {
            is ShiftApplicationStatus.Filled -> {
                context.getString(status.resText, status.temperNeeded)
            }
            is ShiftApplicationStatus.NoApplicants -> {
                context.getString(status.resText, status.acceptedCount, status.temperNeeded)
            }
            is ShiftApplicationStatus.HasApplicants -> {
                context.getString(status.resText, status.acceptedCount, status.temperNeeded)
            }
            is ShiftApplicationStatus.InProgress -> {
                context.getString(status.resText)
            }
            is ShiftApplicationStatus.WaitingForApproval -> {
                context.getString(status.resText)
            }
        }
        val requestOptions = RequestOptions()
        // Converts 4 dp to pixels and truncates any fraction.
        val radius = ScreenHelper.pxFromDp(context, 4f).toInt()
        val multiTransformation = requestOptions
            .transform(CenterCrop(), RoundedCorners(radius))
        // Glide loads clientImage and shows the placeholder until it is ready, then center-crops
        // and rounds the corners in that order.
        Glide
            .with(context)
            .load(model.clientImage)
            .placeholder(R.drawable.bg_loading_round_corner_4dp)
            .apply(multiTransformation)
            .into(itemBinding.imgClient)
    }
}
