/*
 * A composable lambda that draws a single drawable resource as an icon tinted with the theme's
 * iconTint colour, unless the skip check holds.
 */
package app.ui.compose4;

import app.http.DrawableResources;

import app.theme.AppThemeProvider;

import androidx.compose.runtime.Composer;

import palette.AppColors;

import androidx.compose.material3.E_2;
import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIconLambda implements Function2 {
    public static final ComposeIconLambda INSTANCE = new ComposeIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a Number. Only its low two bits matter below: 2 and 6 both
        // give 2 and may skip, while 3 gives 3 and always draws.
        int number = ((Number) obj2).intValue();

        // Skip the body when nothing changed and the composer allows skipping.
        if ((number & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            // The tint is read through the composer from AppThemeProvider.LocalColors, so the icon
            // follows the current theme's colours.
            E_2.a(DrawableResources.painterResource(2131231725, composer, 0), null, null, ((AppColors) ((d_2) composer).k(AppThemeProvider.LocalColors)).iconTint(), composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
