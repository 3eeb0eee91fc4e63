package results

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

/** Results handed back through the navigation back stack. */
object NavActions {

    /**
     * Calls [onResult] with each value set under [key] on the saved state of the back stack entry
     * of [destinationId] (the current entry when null), while [owner] is started; a value is
     * taken off once handed on.
     */
    @JvmStatic
    fun setResultListener(
        navController: NavController,
        key: String,
        owner: LifecycleOwner,
        destinationId: Int?,
        onResult: (Any?) -> Any?,
    ) {
        val entry = (if (destinationId != null) navController.getBackStackEntry(destinationId) else navController.currentBackStackEntry) ?: return
        observeResult(entry.savedStateHandle, key, owner, onResult)
    }

    private fun observeResult(handle: SavedStateHandle, key: String, owner: LifecycleOwner, onResult: (Any?) -> Any?) {
        handle.getLiveData<Any?>(key).observe(owner) { value ->
            if (handle.contains(key)) {
                handle.remove<Any?>(key)
                observeResult(handle, key, owner, onResult)
                onResult(value)
            }
        }
    }
}
