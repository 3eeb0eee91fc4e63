/*
 * Composable text content in two variants chosen by index, shared through the TITLE and EMPTY
 * instances. Index 0 shows string resource 2132017238 in the theme's body1Highlighted style. Any
 * other index shows resource 2132017232 with no style argument. Both skip drawing when the change
 * mask's low two bits equal 2 and x() is true.
 */
package app.vatid;

import app.http.StringResources;

import app.theme.AppThemeProvider;
import app.theme.AppTypography;

import androidx.compose.material3.f0_2;
import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTextLambda implements Function2 {
    public static final HelpTextLambda TITLE = new HelpTextLambda(0);
    public static final HelpTextLambda EMPTY = new HelpTextLambda(1);
    /**
     * Fixed at construction; TITLE uses 0, and EMPTY uses 1, which lands in the default branch.
     */
    public final int index;

    public HelpTextLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        switch (index) {
            case 0:
                V0.g_2 titleComposer = (V0.g_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && ((d_2) titleComposer).x()) {
                    d_2 composer = (d_2) titleComposer;
                    composer.K();
                } else {
                    String title = StringResources.stringResource(titleComposer, 2132017238);
                    // The value read by k for AppThemeProvider.colors is used as an AppTypography,
                    // and only its body1Highlighted style is passed on to f0_2.b.
                    Object consumed = ((d_2) titleComposer).k(AppThemeProvider.colors);
                    AppTypography appTypography = (AppTypography) consumed;
                    f0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypography.body1Highlighted, titleComposer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                V0.g_2 textComposer = (V0.g_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && ((d_2) textComposer).x()) {
                    d_2 composer = (d_2) textComposer;
                    composer.K();
                } else {
                    f0_2.b(StringResources.stringResource(textComposer, 2132017232), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
