package works.temper.designsystem.xml.bottomnavigation

/***
 * Add this marker interface to your Activity so that the correct status/navigation bar colors can be set.
 */
interface CustomColorStatusBar
