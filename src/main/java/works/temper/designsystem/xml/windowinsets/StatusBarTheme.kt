package works.temper.designsystem.xml.windowinsets

/**
 * Contract for setting status bar color, translucency and light-mode appearance.
 */
interface StatusBarTheme {
    fun setStatusBarColor(translucent: Boolean, statusBarColor: Int? = null)
    fun setStatusBarLightMode(lightMode: Boolean)
}
