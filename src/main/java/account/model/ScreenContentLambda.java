/*
 * Supplies two composable bodies chosen by a kind field. Kind 0 draws a string resource as text,
 * using the theme's content color and body text style. Any other kind draws a drawable resource as
 * an icon labelled "back button", tinted with the same content color. Both branches read theme
 * values through the composer and return Unit.
 */
package account.model;

import app.theme.AppThemeProvider;
import theme.AppTypography;

import compose.Composer;
import compose.ComposerLocalKey;

import androidx.compose.material3.E_2;
import androidx.compose.material3.f0_2;

import app.http.DrawableResources;
import app.http.StringResources;

import graphics.ResolvedColor;

import colors.ColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public static final ScreenContentLambda textLambda = new ScreenContentLambda(0);

    public static final ScreenContentLambda iconLambda = new ScreenContentLambda(1);

    public final int kind;

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only 0 is matched explicitly, so iconLambda's kind 1 and any other value take the icon
        // branch; a new kind needs its own case.
        switch (kind){
            case 0: {
                androidx.compose.runtime.d_2 composer1;
                // Skips the group when nothing changed and the composer allows skipping.
                if (((((Number)object2).intValue() & 3) != 2 || !(composer1 = (androidx.compose.runtime.d_2) composer).x())) {
                    String text = StringResources.getString(composer, 2132019943);
                    ComposerLocalKey colorSchemeKey = AppThemeProvider.localColorScheme;
                    androidx.compose.runtime.d_2 composer2 = (androidx.compose.runtime.d_2) composer;
                    // Only the text, the content color and the body style are supplied; every
                    // other argument is passed as null, zero or false.
                    f0_2.b(text, null, ((ColorScheme) composer2.k(colorSchemeKey)).palette().contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((AppTypography) composer2.k(AppThemeProvider.localTypography)).bodyStyle, composer, 0, 0, 65530);
                }
                else {
                    composer1.K();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.d_2 composer4;
                // This uses the same test as the text branch. When the changed argument's low two
                // bits are 2 (for example 6 & 3 = 2), the composer's check decides. Any other
                // value, such as 1, draws the icon.
                if (((((Number)object2).intValue() & 3) != 2 || !(composer4 = (androidx.compose.runtime.d_2) composer).x())) {
                    int iconResource = 2131231725;
                    ResolvedColor icon = DrawableResources.painter(iconResource, composer, 0);
                    ComposerLocalKey colorSchemeKey = AppThemeProvider.localColorScheme;
                    // The tint is read from the color scheme at this call rather than stored in
                    // the instance.
                    E_2.a(icon, "back button", null, ((ColorScheme) ((androidx.compose.runtime.d_2) composer).k(colorSchemeKey)).palette().contentColor, composer, 48, 4);
                }
                else {
                    composer4.K();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
