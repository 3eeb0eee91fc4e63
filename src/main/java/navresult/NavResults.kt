package navresult

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/**
 * Hands [onResult] each result that a screen above sets under [key] in this destination's saved
 * state (a value equal to [ignore] aside), and removes it once handled.
 */
fun <T> NavController.observeResult(key: String, owner: LifecycleOwner, ignore: T?, onResult: (T) -> Unit) {
    val handle = currentBackStackEntry?.savedStateHandle ?: return
    handle.getLiveData<T>(key).observe(owner) { result ->
        if (result != null && result != ignore) {
            handle.remove<T>(key)
            onResult(result)
        }
    }
}
