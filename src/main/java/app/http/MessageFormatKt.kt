/*
 * Checks whether a scheme is secure, and lenient %s formatting never fails on the arguments it is
 * given.
 */
package app.http

import java.util.logging.Level
import java.util.logging.Logger

fun isSecureScheme(protocol: nf.y_2): Boolean {
    val name = protocol.a
    // Only the exact names "https" and "wss" count as secure.
    return name == "https" || name == "wss"
}

fun formatTemplate(template: String, vararg varArg: Any?): String {
    // the arguments are replaced by their string forms in place
    @Suppress("UNCHECKED_CAST")
    val tArray = varArg as Array<Any?>
    for (index in tArray.indices) {
        val obj = tArray[index]
        tArray[index] = if (obj == null) {
            "null"
        } else {
            // If toString throws, a warning is logged and the argument becomes "<Class@hexhash
            // threw ExceptionClass>", so formatting still completes.
            try {
                obj.toString()
            } catch (e: Exception) {
                val sb = StringBuilder()
                sb.append(obj.javaClass.getName())
                sb.append('@')
                sb.append(Integer.toHexString(System.identityHashCode(obj)))
                val sb2 = sb.toString()
                Logger.getLogger("com.google.common.base.Strings").log(
                    Level.WARNING, "Exception during lenientFormat for $sb2", e
                )
                val sb3 = StringBuilder("<")
                sb3.append(sb2)
                sb3.append(" threw ")
                sb3.append(e.javaClass.getName())
                sb3.append(">")
                sb3.toString()
            }
        }
    }
    val sb = StringBuilder(tArray.size * 16 + template.length)
    var iIndexOf = 0
    var i = 0
    // Placeholders are filled left to right. With "%s and %s" and the single argument "x", the
    // result is "x and %s".
    while (i < tArray.size) {
        val iIndexOf2 = template.indexOf("%s", iIndexOf)
        if (iIndexOf2 == -1) {
            break
        }
        sb.append(template, iIndexOf, iIndexOf2)
        sb.append(tArray[i])
        i++
        iIndexOf = iIndexOf2 + 2
    }
    sb.append(template, iIndexOf, template.length)
    // Arguments left over after the placeholders run out are appended in brackets. For example, "a
    // %s" with 1 and 2 gives "a 1 [2]".
    if (i < tArray.size) {
        sb.append(" [")
        sb.append(tArray[i])
        for (i2 in i + 1 until tArray.size) {
            sb.append(", ")
            sb.append(tArray[i2])
        }
        sb.append(']')
    }
    return sb.toString()
}
