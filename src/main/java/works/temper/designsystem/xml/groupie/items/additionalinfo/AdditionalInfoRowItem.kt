/*
 * Builds and binds one row of an additional-info list from an AdditionalInfoUIModel. bind picks
 * the row text according to the variant of the model's type, shows a trailing link icon only for
 * collective insurance rows that ask for a tooltip, and then applies the icon, icon tint and text
 * color from the model. The restrictions-around-work-hours variant turns its read-more label into
 * a clickable span that hands the model back through onClick. Equality looks only at the model's
 * type, while the id is taken from the whole model's hash code.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemAdditionalInfoBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem
import works.temper.designsystem.xml.textview.TemperMaterialTextView
import works.temper.designsystem.xml.utils.SpannableTextHelper
import works.temper.localisation.R as localisationR

class AdditionalInfoRowItem(
    val model: AdditionalInfoUIModel,
    override val rowSpacingRes: Int = R.dimen.gap_1,
    private val onClick: (AdditionalInfoUIModel) -> Unit,
) :
    BindableItem<ItemAdditionalInfoBinding>(), RowItem {

    override fun bind(viewBinding: ItemAdditionalInfoBinding, position: Int) {
        val context = viewBinding.root.context
        // The when is used as an expression, so it must cover every variant of the type.
        // Negotiation passes currency twice because the positional format arguments expect it
        // before the cost and again before the platform fee.
        viewBinding.tvRules.text = when (val type = model.type) {
            is AdditionalInfoTypes.CancellationPolicy -> type.textRes.getValue(context)
            is AdditionalInfoTypes.DirectPayment -> type.textRes.getValue(context)
            is AdditionalInfoTypes.NoShowPolicy -> type.textRes.getValue(context)
            is AdditionalInfoTypes.TipsAllowed -> context.getString(type.textRes)
            is AdditionalInfoTypes.Substituted -> context.getString(type.textRes, type.name)
            is AdditionalInfoTypes.Negotiation -> context.getString(type.textRes, type.currency, type.cost, type.currency, type.platformFee)
            is AdditionalInfoTypes.PersonalInformation -> context.getString(type.textRes, type.age, type.locationName)
            is AdditionalInfoTypes.DocumentInformation -> context.getString(type.textRes, type.number, type.validUntilDate)
            is AdditionalInfoTypes.FreeflexerInsurance -> context.getString(type.textRes, context.getString(type.insuranceTypeRes))
            is AdditionalInfoTypes.BlockedTimeHoursBeforeShifts -> context.getString(type.textRes, type.hourBreak)
            is AdditionalInfoTypes.LeaveAllowance -> context.getString(type.textRes)
            is AdditionalInfoTypes.PensionAndTraining -> context.getString(type.textRes)
            is AdditionalInfoTypes.ShiftInsurance -> context.getString(type.textRes)
            is AdditionalInfoTypes.CollectiveInsurance -> context.getString(type.textRes)
            is AdditionalInfoTypes.TaxDeduction -> context.getString(type.textRes)
            is AdditionalInfoTypes.TemperDirectContractRequired -> context.getString(type.textRes)
            is AdditionalInfoTypes.TravelAllowance -> context.getString(type.textRes)
            is AdditionalInfoTypes.RestrictionsAroundWorkHours -> {
                createSpannableForReadMore(type.textRes, viewBinding.tvRules)
            }
        }
        // The trailing icon is set again on every bind because row views are reused. Without the
        // GONE branch, an icon shown for a collective insurance row could stay visible on a row of
        // another type.
        when (val type = model.type) {
        is AdditionalInfoTypes.CollectiveInsurance -> {
                viewBinding.endIvIcon.visibility = if (type.showTooltip) View.VISIBLE else View.GONE
                // The click listener is only attached while the icon is visible. Tapping it opens
                // the model's insuranceInfoUrl with a generic view intent from the row's context.
                if (type.showTooltip) {
                    viewBinding.endIvIcon.setImageResource(R.drawable.ic_collective_insurance_exclamation)
                    viewBinding.endIvIcon.setOnClickListener {
                        val url = type.insuranceInfoUrl
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                    }
                }
            }

            else -> viewBinding.endIvIcon.visibility = View.GONE
        }
        viewBinding.ivIcon.setImageResource(model.type.imageRes)
        // iconTint and textColor are color resource ids, resolved against the current context
        // theme.
        viewBinding.ivIcon.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    model.iconTint,
                ),
            )
        viewBinding.tvRules.setTextColor(ContextCompat.getColor(context, model.textColor))
    }

    /**
     * Fetches the localized read-more label, inserts it as the format argument of textRes, and
     * makes that label a clickable span in colorPrimary. For example, if the text is "Limits
     * apply. Read more" and the label is "Read more", the span runs from 14 to 23. indexOf finds
     * the first occurrence, so the span lands on any earlier copy of the label in the text.
     */
    private fun createSpannableForReadMore(
        @StringRes textRes: Int,
        rulesView: TemperMaterialTextView,
    ): SpannableString {
        val readMore = rulesView.context.getString(localisationR.string.read_more)
        val text = rulesView.context.getString(textRes, readMore)
        val spannableString = SpannableString(text)
        SpannableTextHelper.setClickableSpannableText(
            rulesView.context,
            spannableString,
            text.indexOf(readMore),
            (text.indexOf(readMore) + readMore.length),
            R.color.colorPrimary,
        ) {
            onClick(model)
        }
        // Clickable spans only receive taps when the TextView uses a link movement method.
        rulesView.movementMethod = LinkMovementMethod.getInstance()
        return spannableString
    }

    override fun getLayout(): Int {
        return R.layout.item_additional_info
    }

    override fun initializeViewBinding(view: View): ItemAdditionalInfoBinding {
        return ItemAdditionalInfoBinding.bind(view)
    }

    /**
     * Two rows with the same type but a different iconTint or textColor count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdditionalInfoRowItem &&
            other.model.type == model.type
    }

    /**
     * The id depends on how the model implementation defines hashCode, not only on the type that
     * equals compares.
     */
    override fun getId() = model.hashCode().toLong()
}
