package works.temper.designsystem.compose.theme

/** The designs the theme knows; the app runs RAINMAKER (see app.theme.AppThemeProvider). */
enum class ApplicationDesign {
    RAINMAKER,
    CHAMELEON
}
