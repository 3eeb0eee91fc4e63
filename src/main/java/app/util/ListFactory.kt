package app.util

/** Builds the read-only lists that adapters keep as constants, such as their response names. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()
}
