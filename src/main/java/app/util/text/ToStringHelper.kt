package app.util.text

/** The data classes' toString tail: the last value, then the closing text. */
object ToStringHelper {
    @JvmStatic
    fun appendClose2(builder: StringBuilder, value: Any?, close: String): String = builder.append(value).append(close).toString()
}
