/*
 * Supplies two composable bodies, chosen by $$classId. Id 0 draws nothing. Any other id passes a
 * painter from C2_2.a, the label "back button" and the theme's iconColor to E_2.a. Both branches
 * test the low two bits of the changed flags: when they equal 2 and x() is true, they call K()
 * instead of drawing. DocumentComposables wraps the two singletons, so each body object exists
 * only once.
 */
package app.documentverification.ui;

import D7.C2_2;

import V0.v0_2;

import androidx.compose.material3.E_2;

import app.palette.AppColors;
import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentScreenLambda implements Function2 {
    public static final DocumentScreenLambda contentLambda = new DocumentScreenLambda(0);
    public static final DocumentScreenLambda backButtonLambda = new DocumentScreenLambda(1);
    /**
     * Picks the branch in invoke. Only ids 0 and 1 are built here, and any value other than 0
     * takes the default branch.
     */
    public final int $$classId;

    public DocumentScreenLambda(int i) { $$classId = i; }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch ($$classId) {
            case 0:
                {
                    V0.g_2 $composer = (V0.g_2) composerObj;
                    int $changed = ((Number) changedObj).intValue();
                    // Draws nothing; only skips when the composer allows it
                    if (($changed & 3) == 2) {
                        androidx.compose.runtime.d_2 $composerImpl = (androidx.compose.runtime.d_2) $composer;
                        if ($composerImpl.x()) {
                            $composerImpl.K();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V0.g_2 $composer2 = (V0.g_2) composerObj;
                    int $changed2 = ((Number) changedObj).intValue();
                    if (($changed2 & 3) != 2 || !((androidx.compose.runtime.d_2) $composer2).x()) {
                        // The resource id is passed as it stands, and the painter is fetched on
                        // every call that does not take the K() path.
                        s1.c_2 painter = C2_2.a(2131231725, $composer2, 0);
                        v0_2 colorsLocal = AppThemeProvider.colors;
                        // The result of k(colorsLocal) is cast to AppColors, and its iconColor
                        // goes in as the fourth argument, so the icon follows the theme's colors
                        // value.
                        E_2.a(painter, "back button", null,
                                ((AppColors) ((androidx.compose.runtime.d_2) $composer2).k(colorsLocal)).iconColor(),
                                $composer2, 48, 4);
                    } else {
                        ((androidx.compose.runtime.d_2) $composer2).K();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
