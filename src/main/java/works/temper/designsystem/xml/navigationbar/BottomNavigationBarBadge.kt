/*
 * Lets a bottom navigation bar show or hide the badge at one tab index.
 */
package works.temper.designsystem.xml.navigationbar

interface BottomNavigationBarBadge {

    fun toggleNotificationBadge(index: Int, shouldShow: Boolean)
}
