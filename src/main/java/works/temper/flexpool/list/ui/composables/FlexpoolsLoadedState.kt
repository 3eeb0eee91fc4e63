package works.temper.flexpool.list.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import designsystem.ShiftCard
import zenlenia.entities.Zenlenia
import app.shift.ZenleniaCardColors
import app.shift.ShiftCardContent
import app.shift.TagContent
import theme.LocalAppColors
import works.temper.flexpool.list.R

/**
 * Emits both lists into one lazy list, with flexpools first and then otherFlexpools. Both use the
 * zenlenia id as the item key, so an id must be unique across the two lists; Compose rejects a
 * repeated key.
 */
fun LazyListScope.flexpoolsLoadedStateItems(
    flexpools: List<Zenlenia>,
    otherFlexpools: List<Zenlenia>,
    onZenleniaClick: (Zenlenia) -> Unit
) {
    // These cards pass the zenlenia-type label and also make the whole card clickable. Either path
    // calls onZenleniaClick with this zenlenia.
    items(flexpools, key = { it.id }) { zenlenia ->
        ShiftCard(
            modifier = Modifier.clickable { onZenleniaClick(zenlenia) },
            shiftContent = ShiftCardContent(
                zenlenia.localizedName,
                zenlenia.localizedDescription,
                zenlenia.location.address,
                stringResource(R.string.shift_vendor_zenlenia_type),
                "${zenlenia.department.name} - ${zenlenia.location.city}",
                listOf(
                    TagContent(
                        icon = R.drawable.ic_inventory_2,
                        text = stringResource(
                            R.string.shift_vendor_shift_slice_size_on_card,
                            zenlenia.sliceSize
                        ),
                        textColor = LocalAppColors.current.textSecondary,
                        backgroundColor = LocalAppColors.current.surfaceSecondary,
                        iconColor = LocalAppColors.current.textSecondary
                    )
                )
            ),
            shiftCardColors = ZenleniaCardColors(
                LocalAppColors.current.surfacePrimary,
                LocalAppColors.current.textPrimary,
                LocalAppColors.current.textTertiary,
                LocalAppColors.current.borderPrimary
            ),
            onShiftSelect = { onZenleniaClick(zenlenia) }
        ) {
            // Trailing slot of the card; both lists show the same icon here.
            ZenleniaCardTrailingIcon()
        }
    }

    // These cards use named arguments and leave out the zenlenia-type label, so ShiftCardContent
    // uses its default for it. Taps reach onZenleniaClick through onShiftSelect.
    items(otherFlexpools, key = { it.id }) { zenlenia ->
        ShiftCard(
            shiftContent = ShiftCardContent(
                title = zenlenia.localizedName,
                details = "${zenlenia.department.name} - ${zenlenia.location.city}",
                tags = listOf(
                    TagContent(
                        icon = R.drawable.ic_inventory_2,
                        text = stringResource(
                            R.string.shift_vendor_shift_slice_size_on_card,
                            zenlenia.sliceSize
                        ),
                        textColor = LocalAppColors.current.textSecondary,
                        backgroundColor = LocalAppColors.current.surfaceSecondary,
                        iconColor = LocalAppColors.current.textSecondary
                    )
                ),
                location = zenlenia.location.address,
                subtitle = zenlenia.localizedDescription
            ),
            shiftCardColors = ZenleniaCardColors(
                LocalAppColors.current.surfacePrimary,
                LocalAppColors.current.textPrimary,
                LocalAppColors.current.textTertiary,
                LocalAppColors.current.borderPrimary
            ),
            onShiftSelect = { onZenleniaClick(zenlenia) }
        ) {
            ZenleniaCardTrailingIcon()
        }
    }
}
