package color.hex

/** A colour as its three 0..255 channels, in the order parseHexColor builds it. */
data class Rgb(val red: Int, val blue: Int, val green: Int)
