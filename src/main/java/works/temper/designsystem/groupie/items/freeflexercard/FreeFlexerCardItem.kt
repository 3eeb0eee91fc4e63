/*
 * Fills one candidate card in a Groupie list from a FreeFlexerCardUIModel: the rating with its
 * star and count, the full name, an experience line chosen by FreeFlexerExperienceType, a
 * replacing or negotiated-rate line, the pool badge, a selection checkbox and a round photo loaded
 * with Glide. bind only reads the model and writes into views it finds by id. Taps are not handled
 * inside the card; the click listener passes the model and its selection state to onSelected. Two
 * items count as equal when their model id and selection state match, and getId returns the
 * model's stableId.
 */
package works.temper.designsystem.groupie.items.freeflexercard

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import android.widget.ImageView
import works.temper.designsystem.R
import works.temper.designsystem.textview.TemperMaterialTextView
import works.temper.designsystem.utils.ScreenHelper

class FreeFlexerCardItem(
    private val model: FreeFlexerCardUIModel,
    private val onSelected: (FreeFlexerSelectionState, FreeFlexerCardUIModel) -> Unit
) : Item() {

    /**
     * This is built once per item and reused on every bind. CenterCrop runs before CircleCrop, so
     * the photo first fills a square and is then clipped to a circle.
     */
    private val requestOptions = RequestOptions().transform(CenterCrop(), CircleCrop())

    override fun getLayout() = R.layout.list_item_freeflxer_card

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val context = viewHolder.containerView.context

        // Setup free flexer rating info
        viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvRating).apply {
            // Both rating cases share this text. Only the star icon and the count line depend on
            // the case.
            text = model.freeFlexerRating.ratingText

            // Setup rating
            when (val freeFlexerRating = model.freeFlexerRating) {
                is FreeFlexerRating.RatingAvailable -> {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star_yellow, 0, 0, 0)

                    // Setup rating count message
                    viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvRatingCount).apply {
                        // The plural form is chosen by ratingCount, and the same number is passed
                        // again as the format argument. For example, a count of 1 uses the "one"
                        // form and a count of 12 uses the "other" form, filled with 12.
                        text = context.resources.getQuantityString(
                            freeFlexerRating.ratingCountResId,
                            freeFlexerRating.ratingCount,
                            freeFlexerRating.ratingCount
                        )
                        // 8 dp is converted to pixels and truncated by toInt. This puts a gap
                        // between the rating and the count only when a count exists.
                        val startMargin = ScreenHelper.pxFromDp(context, 8f).toInt()
                        (layoutParams as ConstraintLayout.LayoutParams).marginStart = startMargin
                    }
                }
                is FreeFlexerRating.NoRatingAvailable -> {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star_grey, 0, 0, 0)

                    // Setup rating count message
                    viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvRatingCount).apply {
                        // There is no plural lookup here. Both start and left margins are set back
                        // to 0 because a recycled view may still carry the 8 dp margin from an
                        // earlier RatingAvailable bind.
                        text = context.getString(freeFlexerRating.ratingCountResId)
                        (layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
                        (layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
                    }
                }
            }
        }

        // Setup free flexer name info
        viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvName).apply {
            text = "${model.firstName} ${model.lastName}"
        }

        // Setup free flexer experience type message
        viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvExperience).apply {
            text = when (val experienceType = model.freeFlexerExperienceType) {
                is FreeFlexerExperienceType.HoursWorkedWithClient -> {
                    context.getString(experienceType.experienceTextResId, experienceType.hoursWorked)
                }
                is FreeFlexerExperienceType.HoursWorkedInSameCategory -> {
                    context.getString(
                        experienceType.experienceTextResId, experienceType.hoursWorked,
                        experienceType.categoryName
                    )
                }
                is FreeFlexerExperienceType.NoExperienceInCategory -> {
                    context.getString(experienceType.experienceTextResId, experienceType.categoryName)
                }
                else -> {
                    // Only InZenleNia reaches this branch, since it is the one subtype not listed
                    // above, so binding a model with it throws.
                    throw RuntimeException("Experience type not supported")
                }
            }
        }

        // Setup freeflexer negotiation info
        viewHolder.containerView.findViewById<TemperMaterialTextView>(R.id.tvNegotiation).apply {
            // The line shows when either flag applies, but the text below gives substituteFor
            // priority. For example, substituteFor set with isNegotiate true shows only the
            // replacing text.
            visibility = if (model.isNegotiate || model.substituteFor != null) View.VISIBLE else View.GONE
            text = model.substituteFor?.let {
                context.getString(R.string.replacing, model.substituteFor)
            } ?: kotlin.run {
                if (model.isNegotiate) {
                    // When neither applies the text becomes null, and the view is already GONE
                    // from the line above.
                    context.getString(R.string.negotiation_rate, model.currency, model.negotiatedCost)
                } else {
                    null
                }
            }
        }

        // Setup zenleNia info
        viewHolder.containerView.findViewById<ImageView>(R.id.ivZenleNia).apply {
            visibility = if (model.isInZenleNia) View.VISIBLE else View.GONE
        }

        // Setup selection state
        val selectionState = model.selectionState
        val checkbox = viewHolder.containerView.findViewById<MaterialCheckBox>(R.id.cbSelectApplicant)
        // Each branch sets the checkbox and card properties it depends on because list views are
        // recycled. The else branch only hides the checkbox and leaves its checked and enabled
        // values as they were.
        when (selectionState) {
            // Multi selection state
            is FreeFlexerSelectionState.MultiSelection -> {
                checkbox.isEnabled = true
                viewHolder.containerView.isClickable = true
                checkbox.visibility = View.VISIBLE
                checkbox.isChecked = selectionState.isSelected
            }
            // Disabled or unavailable. Selection can not be made
            is FreeFlexerSelectionState.Disabled -> {
                viewHolder.containerView.isClickable = false
                checkbox.isChecked = false
                checkbox.visibility = View.VISIBLE
                checkbox.isEnabled = false
            }
            // Any other state: clickable card without checkbox
            else -> {
                viewHolder.containerView.isClickable = true
                checkbox.visibility = View.GONE
            }
        }

        // The listener reads model.selectionState when the card is tapped. Because model is a val,
        // that is the same state shown at bind time. Any new state has to come from the onSelected
        // caller, since the card never toggles the checkbox itself.
        viewHolder.containerView.setOnClickListener {
            onSelected(model.selectionState, model)
        }
        // Setting the listener makes the view clickable, so the disabled state is applied again.
        viewHolder.containerView.isClickable = selectionState !is FreeFlexerSelectionState.Disabled

        // bg_circle shows until the photo loads. The crop options above then shape the loaded
        // image.
        Glide.with(context)
            .load(model.photo)
            .placeholder(R.drawable.bg_circle)
            .apply(requestOptions)
            .into(viewHolder.containerView.findViewById(R.id.ivFreeflexer))
    }

    /**
     * Other model fields are left out of the comparison. Two cards with the same id and selection
     * state are equal even if, for example, their rating or name differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FreeFlexerCardItem) {
            (other.model.id == this.model.id) && this.model.selectionState == other.model.selectionState
        } else {
            false
        }
    }

    /**
     * stableId is a separate model field from the id compared in equals.
     */
    override fun getId(): Long {
        return model.stableId
    }
}
