package app.http

/** Builds the read-only lists that adapters and screens keep as constants. */
object ActionListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()
}
