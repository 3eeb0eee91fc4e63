package dispatch

/** Hands a tapped link's text to its click handler. */
class SpanClickCallback(private val kind: Int, private val text: String, private val onClick: (String) -> Unit) : () -> Unit {
    override fun invoke() = onClick(text)
}
