/*
 * Compose lambda that draws the back-button icon. It resolves a drawable resource through
 * DrawableResources, reads iconColor from the AppTheme stored under AppThemeProvider.shapes, and
 * passes both to E_2.a with the description "back button". The single shared instance is wrapped
 * by ScreenSingletons.
 */
package app.continuepayment.ui;

import app.http.DrawableResources;

import app.palette.AppTheme;
import app.theme.AppThemeProvider;

import graphics.ResolvedColor;

import runtime.Composer;

import androidx.compose.material3.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonComposable implements Function2 {
    public static final BackButtonComposable instance = new BackButtonComposable();

    @Override
    public final Object invoke(Object object, Object p1) {
        Composer composer = (Composer) object;
        androidx.compose.runtime.d_2 composerImpl;
        // Drawing is skipped, and only K() runs, when the low two bits of the second argument
        // equal 2 and x() on the composer returns true.
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
            composerImpl.K();
        } else {
            ResolvedColor resolvedColor = DrawableResources.resolve(2131231725, composer, 0);
            E_2.a(resolvedColor, "back button", null, ((AppTheme) ((androidx.compose.runtime.d_2) composer).k(AppThemeProvider.shapes)).iconColor(), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
