/*
 * Wraps UI text so code can carry either a literal string or an Android string or plural resource
 * id with format arguments, and turn it into a String later once a Context is available. Each
 * subclass implements getValue. The resource subclasses turn any argument that is itself a
 * TextResource into a String before formatting, so values can nest to any depth. They override
 * equals and hashCode because their arguments are held in arrays.
 */
package works.temper.designsystem.common

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class TextResource {
    data class Text(val value: String) : TextResource() {
        override fun getValue(context: Context): String = value
    }

    data class StringResource(
        @param:StringRes val res: Int,
        val params: Array<Any> = arrayOf(),
    ) : TextResource() {
        /**
         * Taking at least one argument keeps this from clashing with the primary constructor; with
         * only a res id, the primary constructor applies and params stays empty.
         */
        constructor(@StringRes res: Int, param: Any, vararg params: Any) : this(res, arrayOf(param, *params))

        // Nested text resources are resolved before formatting.
        override fun getValue(context: Context): String = context.resources.getString(
            res,
            *params.map { if (it is TextResource) it.getValue(context) else it }.toTypedArray()
        )

        /**
         * A data class compares array properties by reference, so two instances with equal
         * arguments would be unequal without this content comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StringResource

            if (res != other.res) return false
            if (!params.contentEquals(other.params)) return false

            return true
        }

        /**
         * Matches equals by hashing the array contents, so equal instances give equal hashes, for
         * example as map keys.
         */
        override fun hashCode(): Int {
            var result = res
            result = 31 * result + params.contentHashCode()
            return result
        }
    }

    data class PluralResource(
        @param:PluralsRes val res: Int,
        val quantity: Int,
        val params: Array<Any>,
    ) : TextResource() {
        /**
         * The quantity serves both to pick the plural form and as the only format argument. For
         * example, with quantity 3 and a plural string of "%d items", the result is "3 items".
         */
        constructor(@PluralsRes res: Int, quantity: Int) : this(res, quantity, arrayOf(quantity))

        // Nested text resources are resolved before formatting.
        override fun getValue(context: Context): String = context.resources.getQuantityString(
            res,
            quantity,
            *params.map { if (it is TextResource) it.getValue(context) else it }.toTypedArray()
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PluralResource

            if (res != other.res) return false
            if (quantity != other.quantity) return false
            if (!params.contentEquals(other.params)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = res
            result = 31 * result + quantity
            result = 31 * result + params.contentHashCode()
            return result
        }
    }

    abstract fun getValue(context: Context): String

}
