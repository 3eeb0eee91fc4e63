/*
 * Declares named Dp values for spacing, corner radius, window-edge inset and minimum button size,
 * leaving implementations to supply the actual sizes.
 */
package works.temper.designsystem.compose.theme

import androidx.compose.ui.unit.Dp

interface Dimens {

    val none: Dp
    val gap_0_5: Dp
    val gap1: Dp
    val gap2: Dp
    val gap_1_5: Dp
    val gap_2_5: Dp
    val gap3: Dp
    val gap4: Dp
    val gap5: Dp
    val gap6: Dp
    val gap7: Dp
    val gap8: Dp
    val roundedCornersRadiusSmall: Dp
    val fromEdgeOfWindow: Dp
    val minButtonSize: Dp
}
