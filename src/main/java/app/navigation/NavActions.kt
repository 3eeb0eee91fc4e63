package app.navigation

import androidx.navigation.NavController

/** Navigation steps the screens' collectors take. */
object NavActions {

    /** Leaves [result] under [key] for the screen below to read once this one closes. */
    fun setResult(navController: NavController, key: String, result: Any?) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    fun finish(navController: NavController) {
        navController.popBackStack()
    }

    fun navigateBack(navController: NavController) {
        navController.navigateUp()
    }

    fun navigate(navController: NavController, destination: Destination) {
        navController.navigate(destination.destinationId, destination.arguments)
    }
}
