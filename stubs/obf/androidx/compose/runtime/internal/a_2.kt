// Stand-in: ComposableLambdaImpl under its obfuscated name: a real ComposableLambda whose block,
// a lambda class in compiled form, is called with the composer wrapped as a d_2.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2

class a_2 private constructor(real: ComposableLambda) : ComposableLambda by real {
    constructor(block: Any, key: Int, tracked: Boolean) : this(composableLambdaInstance(key, tracked, wrap(block)))

    companion object {
        /**
         * composableLambda(composer, key, tracked, block), remembered in the composition; a block that
         * is itself a composable lambda (a source-form lambda) is taken as it is.
         */
        @JvmStatic
        fun remember(key: Int, composer: Any, block: Any): a_2 =
            if (block is ComposableLambda) a_2(block) else a_2(composableLambda(d_2.unwrap(composer), key, true, wrap(block)))

        /** A content lambda for the library: [block] itself when it is a composable lambda, else wrapped. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun content(block: Any?): Function2<Composer, Int, Unit>? = when (block) {
            null -> null
            is ComposableLambda -> block as Function2<Composer, Int, Unit>
            else -> wrap(block) as Function2<Composer, Int, Unit>
        }

        @Suppress("UNCHECKED_CAST")
        private fun wrap(block: Any): Any = when (block) {
            is Function3<*, *, *, *> -> Wrapped3(block as Function3<Any?, Any?, Any?, Any?>)
            else -> Wrapped2(block as Function2<Any?, Any?, Any?>)
        }
    }

    private class Wrapped2(val block: Function2<Any?, Any?, Any?>) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            block.invoke(d_2.of(composer), changed)
        }
    }

    private class Wrapped3(val block: Function3<Any?, Any?, Any?, Any?>) : Function3<Any?, Composer, Int, Any?> {
        override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = block.invoke(p1, d_2.of(composer), changed)
    }
}
