package app.textfield

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** An empty gap of the size its [modifier] gives. */
@Composable
fun SpacerBar(modifier: Modifier = Modifier) {
    Spacer(modifier)
}

/** The same gap for code in compiled form, which hands over its composer. */
object SpacerBar {
    private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

    // A composable lambda is a ComposableLambda, which takes its composer through invoke.
    @JvmStatic
    fun render(composer: Composer, modifier: Modifier) {
        (spacer as ComposableLambda).invoke(modifier, d_2.unwrap(composer), 0)
    }
}
