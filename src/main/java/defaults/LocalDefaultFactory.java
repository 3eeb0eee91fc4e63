package defaults;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.AppTypography;
import app.theme.ColorScheme;
import app.theme.Dimens;

import kotlin.jvm.functions.Function0;

import palette.AppColors;

/// The default values of AppThemeProvider's locals, by index in declaration order (9 colours,
/// 10 typography, 11 shapes, 12 dimensions, 13 button colours): the RAINMAKER values that
/// AppThemeProvider.ThemedContent provides, for content read outside the theme.
public final class LocalDefaultFactory implements Function0<Object> {
    private final int index;

    public LocalDefaultFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 9:
                return new AppColors(1);
            case 10:
                return new AppTypography(AppTypography.Families.getPrimaryFontFamily(), AppTypography.Families.getPrimaryFontFamily(), FontWeight.Companion.getMedium());
            case 11:
                return new Shapes();
            case 12:
                return new Dimens(0.0F, 268435455);
            case 13:
                return new ColorScheme(1);
            default:
                throw new IllegalArgumentException("No default for local " + index);
        }
    }
}
