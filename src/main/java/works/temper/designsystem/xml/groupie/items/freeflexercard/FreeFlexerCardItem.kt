/*
 * Binds one applicant card in a Groupie list from a FreeFlexerCardUIModel: a rating with a star
 * and plural count, the full name, an experience line chosen by subtype, an optional replacing or
 * negotiation label, a badge, a selection checkbox and a circular photo loaded with Glide. Tapping
 * the card hands the model's selection state and the model to onSelected, which decides what
 * selection means. The item itself keeps no selection state.
 */
package works.temper.designsystem.xml.groupie.items.freeflexercard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemFreeflxerCardBinding
import works.temper.designsystem.xml.utils.ScreenHelper

class FreeFlexerCardItem(
    private val model: FreeFlexerCardUIModel,
    private val onSelected: (selectionState: FreeFlexerSelectionState,
                             freeFlexer: FreeFlexerCardUIModel?) -> Unit
    ) : BindableItem<ListItemFreeflxerCardBinding>() {

    /**
     * Built once per item and reused on every bind; CenterCrop first fills the square, then
     * CircleCrop trims it to a round avatar.
     */
    private val requestOptions = RequestOptions()
        .transform(CenterCrop(), CircleCrop())

    override fun getLayout() = R.layout.list_item_freeflxer_card

    override fun bind(viewBinding: ListItemFreeflxerCardBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.apply {
            // Both rating subtypes supply ratingText, so it is set before the branch; the branch
            // only changes the star, the count label and its margin.
            tvRating.text = model.freeFlexerRating.ratingText

            model.freeFlexerRating.also { rating ->
                when (rating) {
                    is FreeFlexerRating.RatingAvailable -> {
                        tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_star_yellow, 0, 0, 0
                        )
                        // ratingCount serves as both the plural quantity and the format argument,
                        // so a count of 1 picks the singular form and prints 1.
                        tvRatingCount.text = context.resources.getQuantityString(
                            rating.ratingCountResId,
                            rating.ratingCount,
                            rating.ratingCount
                        )
                        (tvRatingCount.layoutParams as ConstraintLayout.LayoutParams)
                            .marginStart = ScreenHelper.pxFromDp(context, 8f).toInt()
                    }

                    is FreeFlexerRating.NoRatingAvailable -> {
                        // Both the start and left margins are zeroed to clear the 8dp start margin
                        // that an earlier RatingAvailable bind may have left on a recycled view.
                        tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_star_grey, 0, 0, 0
                        )
                        (tvRatingCount.layoutParams as ConstraintLayout.LayoutParams)
                            .marginStart = 0
                        (tvRatingCount.layoutParams as ConstraintLayout.LayoutParams)
                            .leftMargin = 0
                        tvRatingCount.setText(rating.ratingCountResId)
                    }
                }
            }

            tvName.text = "${model.firstName} ${model.lastName}"

            tvExperience.text = model.freeFlexerExperienceType.let { type ->
                when (type) {
                    is FreeFlexerExperienceType.HoursWorkedWithClient -> {
                        context.getString(type.experienceTextResId, type.hoursWorked)
                    }

                    is FreeFlexerExperienceType.HoursWorkedInSameCategory -> {
                        context.getString(
                            type.experienceTextResId,
                            type.hoursWorked,
                            type.categoryName
                        )
                    }

                    is FreeFlexerExperienceType.NoExperienceInCategory -> {
                        context.getString(type.experienceTextResId, type.categoryName)
                    }

                    else -> {
                        // Subtypes with no branch above, such as InZenleNia, reach this line, so
                        // bind throws for them.
                        throw RuntimeException("Experience type not supported")
                    }
                }
            }

            tvNegotiation.isVisible = model.isNegotiate || model.substituteFor != null

            // When both apply, the replacing label wins, because substituteFor is checked before
            // isNegotiate.
            tvNegotiation.text = when {
                model.substituteFor != null -> {
                    context.getString(
                        works.temper.localisation.R.string.replacing,
                        model.substituteFor
                    )
                }

                model.isNegotiate -> {
                    val currency = model.currency
                    val negotiatedCost = model.negotiatedCost
                    // Formats currency and then negotiatedCost, so the string resource must take a
                    // string argument followed by a float.
                    context.getString(
                        works.temper.localisation.R.string.negotiation_rate,
                        currency,
                        negotiatedCost
                    )
                }

                else -> {
                    // Null happens only when both flags are off, which matches the hidden
                    // visibility set above.
                    null
                }
            }

            ivZenleNia.isVisible = model.isInZenleNia

            when (val state = model.selectionState) {
                is FreeFlexerSelectionState.Disabled -> {
                    // Disabled keeps the checkbox visible but unchecked and greyed out, rather
                    // than hiding it.
                    root.isClickable = false

                    cbSelectApplicant.isChecked = false
                    cbSelectApplicant.isVisible = true
                    cbSelectApplicant.isEnabled = false
                }

                is FreeFlexerSelectionState.MultiSelection -> {
                    cbSelectApplicant.isEnabled = true
                    root.isClickable = true

                    cbSelectApplicant.isVisible = true
                    cbSelectApplicant.isChecked = state.isSelected
                }

                else -> {
                    // Any other selection state hides the checkbox but keeps the card tappable.
                    root.isClickable = true

                    cbSelectApplicant.isVisible = false
                }
            }

            root.setOnClickListener {
                onSelected(model.selectionState, model)
            }
            // Setting the listener makes the view clickable, so the disabled state is applied again.
            root.isClickable = model.selectionState !is FreeFlexerSelectionState.Disabled

            Glide.with(context)
                .load(model.photo)
                .placeholder(R.drawable.bg_circle)
                .apply(requestOptions)
                .into(ivFreeflexer)
        }
    }

    override fun getId() = model.getStableId()

    /**
     * Only the id and selection state are compared, so a model whose rating, name or photo changes
     * while both stay the same counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FreeFlexerCardItem &&
                other.model.id == model.id &&
                model.selectionState == other.model.selectionState
    }

    override fun initializeViewBinding(view: View) = ListItemFreeflxerCardBinding.bind(view)
}
