/*
 * Shows a fixed-height, tappable card for a shift action. The card's width follows the device
 * screen width, and a tap hands the same model back to the caller.
 */
package app.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.navigation.open.ShiftActionUIModel
import app.theme.LocalAppColors

@Composable
fun ActionCardView(model: ShiftActionUIModel, onActionTapped: (ShiftActionUIModel) -> Unit) {
    Card(
        modifier = Modifier.height(184.dp).let {
            // The width is 85% of the screen width in dp, so a 400dp-wide screen gives a 340dp
            // card. The card's height stays at 184dp whatever the width.
            val width = LocalConfiguration.current.screenWidthDp * 0.85
            it.width(width.dp)
        },
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.black_20
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        onClick = { onActionTapped(model) },
        content = { ShiftActionContentUIModel(model) }
    )
}
