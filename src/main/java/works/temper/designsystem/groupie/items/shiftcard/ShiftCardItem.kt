/*
 * Binds one shift to a Groupie list row by writing the time range, client and place names, and a
 * status line, then loading a rounded client image with Glide. The status line's colour and text
 * depend on which status case the model holds. A click on the row passes the shift id to the
 * caller's callback. Groupie matches rows by stableId and uses equals to decide whether a matched
 * row's contents changed.
 */
package works.temper.designsystem.groupie.items.shiftcard

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.list_item_shift_card.*
import works.temper.designsystem.R
import works.temper.designsystem.utils.ScreenHelper

class ShiftCardItem(
    private val model: ShiftCardUIModel,
    private val onClick: (shiftId: String?) -> Unit,
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.run {
            val context = containerView.context

            tvTime.text = "${model.startTime} - ${model.endTime}"
            tvClientName.text = model.clientName
            tvPlace.text = model.placeName
            // The colour comes from the status case, for example G700 for InProgress.
            tvApplicantsStatus.setTextColor(context.resources.getColor(model.applicationStatus.resTextColor))

            containerView.setOnClickListener {
                onClick(model.id)
            }

            // Argument order matters: Filled passes only temperNeeded, while NoApplicants and
            // HasApplicants pass acceptedCount before temperNeeded, so their strings must expect
            // the arguments in that order.
            tvApplicantsStatus.text = when (model.applicationStatus) {
                is ShiftApplicationStatus.Filled -> {
                    context.getString(
                        model.applicationStatus.resText,
                        model.applicationStatus.temperNeeded
                    )
                }
                is ShiftApplicationStatus.NoApplicants -> {
                    context.getString(
                        model.applicationStatus.resText,
                        model.applicationStatus.acceptedCount,
                        model.applicationStatus.temperNeeded
                    )
                }
                is ShiftApplicationStatus.HasApplicants -> {
                    context.getString(
                        model.applicationStatus.resText,
                        model.applicationStatus.acceptedCount,
                        model.applicationStatus.temperNeeded
                    )
                }
                is ShiftApplicationStatus.InProgress -> {
                    // InProgress and WaitingForApproval carry no counts, so their strings are read
                    // without format arguments.
                    context.getString(model.applicationStatus.resText)
                }
                is ShiftApplicationStatus.WaitingForApproval -> {
                    context.getString(model.applicationStatus.resText)
                }
            }

            // RoundedCorners takes a radius in pixels, so 4 dp is converted for this screen first;
            // CenterCrop runs before it so the corners are cut from the cropped image.
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(ScreenHelper.pxFromDp(context, 4f).toInt()))

            // The placeholder shows until the image loads.
            Glide.with(context).load(model.clientImage)
                .placeholder(R.drawable.bg_loading_round_corner_4dp)
                .apply(requestOptions)
                .into(imgClient)
        }
    }

    /**
     * Groupie uses this id to tell whether two items stand for the same row.
     */
    override fun getId() = model.stableId

    override fun getLayout() = R.layout.list_item_shift_card

    /**
     * stableId, applicationStatus and the shown details (time, names, image) decide equality, so
     * a model whose details changed compares unequal and gets rebound.
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other item type is never equal.
        if (other !is ShiftCardItem) {
            return false
        }

        return this.model.stableId == other.model.stableId &&
            this.model.applicationStatus == other.model.applicationStatus &&
            this.model.id == other.model.id &&
            this.model.startTime == other.model.startTime &&
            this.model.endTime == other.model.endTime &&
            this.model.clientName == other.model.clientName &&
            this.model.placeName == other.model.placeName &&
            this.model.clientImage == other.model.clientImage
    }
}
