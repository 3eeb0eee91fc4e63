/*
 * Holds two composable lambdas with an Any receiver that ignore the receiver and call a private
 * composable. Because the receiver is Any, the lambdas can be passed to slot parameters of any
 * receiver type.
 */
package app.ui.compose4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Shared composable content: the label of a primary button and an icon shown inside an animated visibility block.
 */
internal object UiSlotLambda {
    @JvmField
    val PrimaryButtonSlot: @Composable Any.() -> Unit = { BottomCtaSlot() }
    @JvmField
    val AnimatedIconSlot: @Composable Any.() -> Unit = { AnimatedIconContent() }
}

@Composable
private fun BottomCtaSlot() {
    Text(text = stringResource(id = R.string.finish_creation_login_primary_cta))
}

@Composable
private fun AnimatedIconContent() {
    Image(
        painter = painterResource(id = R.drawable.brand_favicon),
        contentDescription = "",
        modifier = Modifier
            .padding(all = 16.dp)
            .size(20.dp)
    )
}
