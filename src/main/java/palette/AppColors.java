package palette;

/// The colours of one design variant, which AppThemeProvider provides as its LocalColors: variant 1
/// for RAINMAKER, 0 for CHAMELEON (the same numbering as app.theme.ColorScheme).
public final class AppColors {
    public final int variant;

    public AppColors(int variant) {
        this.variant = variant;
    }
}
