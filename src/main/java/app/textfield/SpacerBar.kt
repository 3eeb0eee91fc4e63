package app.textfield

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty gap of the size its [modifier] gives. */
@Composable
fun SpacerBar(modifier: Modifier = Modifier) {
    Spacer(modifier)
}
