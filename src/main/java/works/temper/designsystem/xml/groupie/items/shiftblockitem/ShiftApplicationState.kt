/*
 * Lists the application states a shift row can show; JobPageShiftItem reads textResId and
 * colorResId for every one of them.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

import works.temper.localisation.R

/**
 * Each state fixes its own text and colour. Only Zenlenia and NumberOfApplicants carry extra data
 * read when binding.
 */
sealed class ShiftApplicationState(
    val textResId: Int,
    val colorResId: Int
) {
    object FirstApplicant : ShiftApplicationState(
        textResId = R.string.shift_state_first_applicant,
        colorResId = works.temper.designsystem.R.color.B500
    )

    /**
     * The icon is drawn at the end of the text and tinted with colorResId.
     */
    data class Zenlenia(
        val iconResId: Int = works.temper.designsystem.R.drawable.ic_zenlenia_16
    ) : ShiftApplicationState(
        textResId = R.string.shift_state_zenlenia,
        colorResId = works.temper.designsystem.R.color.temper_purple
    )

    object HighChance : ShiftApplicationState(
        textResId = R.string.shift_state_high_chance,
        colorResId = works.temper.designsystem.R.color.colorPrimary
    )

    /**
     * textResId here is a plurals resource, so it must be read with getQuantityString;
     * numberOfSpotsResId defaults to shift_spots.
     */
    data class NumberOfApplicants(
        val numberOfSpotsResId: Int = R.plurals.shift_spots,
        val numberOfApplicants: Int,
        val numberOfSpots: Int
    ) : ShiftApplicationState(R.plurals.shift_applicants, works.temper.designsystem.R.color.G700)
}
