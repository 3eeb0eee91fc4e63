/*
 * Expands a Base64URL string into '0'/'1' characters, six per input character, raising
 * DecodingError on any failure.
 */
package tcf.encoding

import com.usercentrics.tcf.core.encoder.a_2
import com.usercentrics.tcf.core.errors.DecodingError

fun String.decodeToBits(): String {
    var bits = ""

    try {
        for (i in 0 until this.length) {
            val value = a_2.a.value[this[i].toString()] ?: throw DecodingError("Invalid value on index $i")

            val bit = value.toString(2)
            // Left-pads each value to six binary digits, so 5 becomes "101", then "000101".
            bits += "0".repeat(6 - bit.length) + bit
        }
    } catch (err: Exception) {
        // Also replaces the per-index message thrown above.
        throw DecodingError("Invalid encoded Base64URL string", 0)
    }

    return bits
}
