package color.hex

// Extension function to convert Int to a two-character hexadecimal String
fun Int.toHex(): String = toString(16).padStart(2, '0')

/**
 * Expects six hex digits, optionally after '#'. Shorter or non-hex input throws.
 */
fun parseHexColor(input: String): Rgb {
    val quoted = input.contains('#')

    val hex = if (quoted) input.substring(1) else input

    // For example, "FF" parses to 255.
    val r = hex.substring(0, 2).toInt(16)
    val g = hex.substring(2, 4).toInt(16)
    val b = hex.substring(4, 6).toInt(16)

    return Rgb(r, b, g)
}
