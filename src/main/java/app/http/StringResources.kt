package app.http

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * A row type whose text and image are resource ids (subclasses give the image). The companion reads
 * string resources in composition, either from composable source code or, in compiled form, with an
 * explicit composer.
 */
abstract class StringResources {
    abstract fun getImageRes(): Int

    companion object {
        // A composable lambda compiles to a function taking the composer and its changed flags, which
        // is how the explicit-composer forms below call it.
        private val text: @Composable (Int) -> String = { stringResource(it) }
        private val formattedText: @Composable (Int, Array<Any>) -> String = { id, args -> stringResource(id, *args) }

        @Suppress("UNCHECKED_CAST")
        private fun read(composer: Composer, id: Int): String =
            (text as (Int, Composer, Int) -> String)(id, composer, 0)

        @JvmStatic fun string(composer: Composer, id: Int): String = read(composer, id)
        @JvmStatic fun getString(composer: Composer, id: Int): String = read(composer, id)
        @JvmStatic fun stringResource(composer: Composer, id: Int): String = read(composer, id)
        @JvmStatic fun get(composer: Composer, id: Int): String = read(composer, id)
        @JvmStatic fun stringOf(composer: Composer, id: Int): String = read(composer, id)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun formatted(id: Int, args: Array<Any>, composer: Composer): String =
            (formattedText as (Int, Array<Any>, Composer, Int) -> String)(id, args, composer, 0)

        @Composable fun string(id: Int): String = stringResource(id)
        @Composable fun getString(id: Int): String = stringResource(id)
        @Composable fun get(id: Int): String = stringResource(id)
    }
}
