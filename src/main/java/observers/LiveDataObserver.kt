package observers

import androidx.lifecycle.Observer

/** Hands each value a LiveData shows on to [callback] ([kind] tells the callers' observers apart). */
class LiveDataObserver<T>(private val callback: (T) -> Unit, kind: Int) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
