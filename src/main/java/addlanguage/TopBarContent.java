/*
 * Supplies two shared composable bodies selected by variant. titleContent passes a string resource
 * and the theme's body1Highlighted typography to f0_2.b. closeIconContent passes a drawable
 * resource, the literal "close button" and the theme's icon colour to E_2.a. Both read theme
 * values from the composer through the AppThemeProvider keys, and ComposableLambdas wraps the two
 * constants for reuse.
 */
package addlanguage;

import app.colors.ColorScheme;
import app.http.DrawableResources;
import app.http.StringResources;
import app.theme.AppThemeProvider;
import app.theme.AppTypography;

import runtime.Composer;
import runtime.ComposerLocalKey;

import androidx.compose.material3.E_2;
import androidx.compose.material3.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.ResolvedColor;

public final class TopBarContent implements Function2 {
    public static final TopBarContent titleContent = new TopBarContent(0);
    public static final TopBarContent closeIconContent = new TopBarContent(1);
    /**
     * Only 0 selects the title branch; every other value, not just 1, takes the icon branch.
     */
    public final int variant;

    public TopBarContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.d_2 composerImpl;
                    // The branch is skipped only when the flags' low two bits equal 2 and the
                    // composer's x() returns true. For example, flags 6 give 6 & 3 = 2 and can
                    // skip, while flags 7 give 3 and always render.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        String title = StringResources.getString(composer, 2132017208);
                        ComposerLocalKey typographyKey = AppThemeProvider.LocalTypography;
                        // The typography object is read from the composer with LocalTypography and
                        // cast to AppTypography; a provided value of any other type fails that
                        // cast.
                        f0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AppTypography) ((androidx.compose.runtime.d_2) composer).k(typographyKey)).body1Highlighted, composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.d_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                        composerImpl.K();
                    } else {
                        ResolvedColor closeIcon = DrawableResources.load(2131231780, composer, 0);
                        ComposerLocalKey colorsKey = AppThemeProvider.LocalColors;
                        // The tint argument comes from the value read via LocalColors, cast to
                        // ColorScheme. The label string is a fixed literal, not a resource.
                        E_2.a(closeIcon, "close button", null, ((ColorScheme) ((androidx.compose.runtime.d_2) composer).k(colorsKey)).iconColor(), composer, 48,
                                4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
