/*
 * Singleton Function2 that takes a Composer and changed flags. It hands a drawable painter, the
 * literal "back button" description and the theme's icon tint to E_2.a, unless the composer allows
 * the call to be skipped.
 */
package app.certificates.ui;

import androidx.compose.material3.E_2;
import composition.Composer;
import palette.ColorScheme;
import app.http.DrawableResources;
import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonIcon implements Function2 {
    public static final BackButtonIcon backIconLambda = new BackButtonIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: flags 6 give 6 & 3 = 2, so the skip check runs. Flags 7 give 3, so the E_2.a
        // call always runs.
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.d_2 composer2 = (androidx.compose.runtime.d_2) composer;
            if (composer2.x()) {
                composer2.K();
                return Unit.INSTANCE;
            }
        }
        E_2.a(DrawableResources.painter(2131231725, composer, 0), "back button", null, ((ColorScheme) ((androidx.compose.runtime.d_2) composer).k(AppThemeProvider.localColors)).iconTint(), composer, 48, 4);
        return Unit.INSTANCE;
    }
}
