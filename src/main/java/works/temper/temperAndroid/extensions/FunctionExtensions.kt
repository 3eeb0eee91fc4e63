/*
 * Null-guard helpers: guardLet returns all arguments as a non-null list or runs a closure that
 * cannot return, and ifLet runs its closure only when no argument is null.
 */
package works.temper.temperAndroid.extensions

object FunctionExtensions {

    fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
        return if (elements.all { it != null }) {
            elements.filterNotNull()
        } else {
            closure()
        }
    }

    inline fun <T: Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
        if (elements.all { it != null }) {
            closure(elements.filterNotNull())
        }
    }
}
