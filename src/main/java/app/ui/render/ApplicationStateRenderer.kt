package app.ui.render

/** The tail of a data class's toString: the last value, then the closing text. */
object ApplicationStateRenderer {
    @JvmStatic
    fun appendAndClose(suffix: String, builder: StringBuilder, value: Any?): String =
        builder.append(value).append(suffix).toString()
}
