package app.http

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Loads a drawable resource as a Painter in composition, from source or with an explicit composer. */
object DrawableResources {
    // A composable lambda compiles to a function taking the composer and its changed flags.
    private val load: @Composable (Int) -> Painter = { painterResource(it) }

    @Suppress("UNCHECKED_CAST")
    private fun read(id: Int, composer: Composer, changed: Int): Painter =
        (load as (Int, Composer, Int) -> Painter)(id, composer, changed)

    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = read(id, composer, changed)
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = read(id, composer, changed)
    @JvmStatic fun load(id: Int, composer: Composer, changed: Int): Painter = read(id, composer, changed)
    @JvmStatic fun drawable(id: Int, composer: Composer, changed: Int): Painter = read(id, composer, changed)
    @JvmStatic fun resolve(id: Int, composer: Composer, changed: Int): Painter = read(id, composer, changed)

    @JvmName("painterInComposition")
    @Composable
    fun painter(id: Int): Painter = painterResource(id)
}
