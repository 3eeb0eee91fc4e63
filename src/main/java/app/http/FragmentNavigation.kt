/*
 * Four static names for one lookup: each passes the fragment to NavHostFragment.findNavController
 * and returns that controller, which lets Java callers pick any of them.
 */
package app.http

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the navigation host that holds a fragment. */
object FragmentNavigation {
    /**
     * Throws when the fragment has no navigation host above it, as findNavController does.
     */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
