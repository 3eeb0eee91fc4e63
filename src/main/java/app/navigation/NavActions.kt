package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.navOptions
import work.temper.navigation.Transition
import works.temper.temperAndroid.R

/** Navigation steps the screens' collectors take. */
object NavActions {

    /** Leaves [result] under [key] for the screen below to read once this one closes. */
    fun setResult(navController: NavController, key: String, result: Any?) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    /** Leaves [result] under [key] on the back stack entry of [destinationId], for that screen to read. */
    @JvmStatic
    fun setResult(navController: NavController, destinationId: Int, key: String, result: Any?) {
        navController.getBackStackEntry(destinationId).savedStateHandle[key] = result
    }

    fun finish(navController: NavController) {
        navController.popBackStack()
    }

    /** Leaves [result] under [key] for the screen below, and goes back to it. */
    @JvmStatic
    fun setFragmentResult(navController: NavController, key: String, result: Any?) {
        setResult(navController, key, result)
        navController.popBackStack()
    }

    /** Back to the first screen, get started, where the user logs in. */
    @JvmStatic
    fun navigate(navController: NavController) {
        navController.popBackStack(R.id.fragment_get_started, false)
    }

    /** Opens [destinationId] with [transition], taking the back stack down to [popUpTo] first. */
    @JvmStatic
    fun navigateWithTransition(navController: NavController, @IdRes destinationId: Int, transition: Transition, @IdRes popUpTo: Int, inclusive: Boolean) {
        navController.navigate(destinationId, null, navOptions {
            popUpTo(popUpTo) { this.inclusive = inclusive }
            if (transition == Transition.BOTTOM_TO_UP) anim {
                enter = R.anim.slide_in_up
                popExit = R.anim.slide_out_down
            }
        })
    }

    @JvmStatic
    fun navigateBack(navController: NavController) {
        navController.navigateUp()
    }

    fun navigateUp(navController: NavController) {
        navController.navigateUp()
    }

    /** Leaves [result] under [key] on the back stack entry of [destinationId], for that screen to read. */
    fun setBackStackResult(navController: NavController, destinationId: Int, key: String, result: Any?) {
        navController.getBackStackEntry(destinationId).savedStateHandle[key] = result
    }

    /** Closes the flow the current screen belongs to: its nested graph, else the screen alone. */
    fun popBackStack(navController: NavController) {
        val flow = navController.currentDestination?.parent?.takeIf { it != navController.graph }
        if (flow != null) navController.popBackStack(flow.id, true) else navController.popBackStack()
    }

    /** Opens [destination]; a screen reopened in another mode takes the place of the current one. */
    @JvmStatic
    fun navigate(navController: NavController, destination: Destination) {
        val current = navController.currentDestination?.id
        navController.navigate(destination.destinationId, destination.arguments, navOptions {
            if (current == destination.destinationId) popUpTo(current) { inclusive = true }
        })
    }
}

/** Back one screen (NavActions.navigateBack). */
fun NavController.navigateBack() = NavActions.navigateBack(this)
