package palette;

import n1.Y_2;

/// The colours of one design variant, which AppThemeProvider provides as its LocalColors: variant 1
/// for RAINMAKER, 0 for CHAMELEON (the same numbering as app.theme.ColorScheme).
public final class AppColors {
    public final int variant;

    public AppColors(int variant) {
        this.variant = variant;
    }

    /// The tint of the icons drawn in compiled form: the design's text black.
    public final long iconTint() {
        return Y_2.d(0xFF0F0017L);
    }
}
