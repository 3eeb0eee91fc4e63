/*
 * Callback contract for asking a host to switch to the explore destination.
 */
package works.temper.quatavan.core.util

interface BottomNavigationItemSelector {
    fun navigateToExplore()
}
