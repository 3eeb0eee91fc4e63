/*
 * Provides the phone values of the Dimens spacing contract, marked stable so Compose can treat
 * reads of it as unchanging.
 */
package works.temper.designsystem.compose.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

/**
 * gaps, margins and such
 */
@Stable
class PhoneDimens : Dimens {
    override val none = 0.dp
    /**
     * Each gap name is a multiple of 8 dp: gap_1_5 gives 1.5 × 8 = 12 dp.
     */
    override val gap_0_5 = 4.dp
    override val gap1 = 8.dp
    override val gap_1_5 = 12.dp
    override val gap2 = 16.dp
    override val gap_2_5 = 20.dp
    override val gap3 = 24.dp
    override val gap4 = 32.dp
    override val gap5 = 40.dp
    override val gap6 = 48.dp
    override val gap7 = 56.dp
    override val gap8 = 64.dp

    override val fromEdgeOfWindow = 16.dp

    override val roundedCornersRadiusSmall = 4.dp

    override val minButtonSize = 48.dp
}
