package app.http

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the navigation host that holds a fragment. */
object NavControllers {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** The NavController of the navigation host that holds this fragment. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
