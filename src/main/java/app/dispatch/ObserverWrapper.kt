package app.dispatch

import androidx.lifecycle.Observer

/** Observes LiveData by handing each value to a function, such as a fragment's render method. */
class ObserverWrapper(private val function: Function1<*, *>, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
