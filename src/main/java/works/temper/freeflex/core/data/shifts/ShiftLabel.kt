/*
 * Lists the badges a shift card can show. Each entry carries Android resource ids for its icon,
 * icon colour, text, text colour and background. ShiftDataMapper.buildLabels chooses which entries
 * a shift gets and in what order.
 */
package works.temper.freeflex.core.data.shifts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import works.temper.freeflex.core.R as CoreR
import works.temper.freeflex.core.R.string as CoreTranslations

/**
 * The arguments are positional and all are Int resource ids. Swapping two colour arguments in an
 * entry still compiles but changes the styling.
 */
enum class ShiftLabel(
    @DrawableRes val trailingIcon: Int,
    @ColorRes val trailingIconColor: Int,
    @StringRes val labelText: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    /**
     * WORKED_BEFORE and IN_ZENLENIA share the primary styling, so only their icon and text set
     * them apart.
     */
    WORKED_BEFORE(
        CoreR.drawable.core_ic_worked,
        CoreR.color.core_on_white,
        CoreTranslations.shifts_available_labels_worked_before,
        CoreR.color.core_on_white,
        CoreR.color.core_primary,
    ),
    IN_ZENLENIA(
        CoreR.drawable.core_ic_zenlenia,
        CoreR.color.core_on_white,
        CoreTranslations.shifts_available_labels_zenlenia,
        CoreR.color.core_on_white,
        CoreR.color.core_primary,
    ),
    /**
     * BE_THE_FIRST and FEW_APPLICANTS share the secondary colours, so their icon and text tell
     * them apart.
     */
    BE_THE_FIRST(
        CoreR.drawable.core_ic_first,
        CoreR.color.core_secondary,
        CoreTranslations.shifts_available_labels_be_the_first,
        CoreR.color.core_secondary,
        CoreR.color.core_secondary_variant,
    ),
    FEW_APPLICANTS(
        CoreR.drawable.core_ic_labels,
        CoreR.color.core_secondary,
        CoreTranslations.shifts_available_labels_few_applicants,
        CoreR.color.core_secondary,
        CoreR.color.core_secondary_variant,
    ),
    /**
     * POPULAR, shown for shifts with many applicants, is the only entry styled in red.
     */
    POPULAR(
        CoreR.drawable.core_ic_fire,
        CoreR.color.core_red,
        CoreTranslations.shifts_available_labels_popular,
        CoreR.color.core_red,
        CoreR.color.core_red_variant,
    ),
    /**
     * SUBSTITUTION uses the temper_azure and temper_blue_light_20 colours, unlike the core_
     * colours of every other entry.
     */
    SUBSTITUTION(
        CoreR.drawable.core_ic_coverage_sub_shift,
        CoreR.color.temper_azure,
        CoreTranslations.shifts_available_labels_substitution,
        CoreR.color.temper_azure,
        CoreR.color.temper_blue_light_20,
    )
}
