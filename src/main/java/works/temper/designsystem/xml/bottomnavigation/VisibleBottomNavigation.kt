package works.temper.designsystem.xml.bottomnavigation

/***
 * Add this marker interface to another fragment to make it visible again after it has been hidden.
 */
interface VisibleBottomNavigation
