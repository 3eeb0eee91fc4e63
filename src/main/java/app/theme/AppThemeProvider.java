/*
 * Builds one set of theme values (colors, typography, shapes, dimensions and a button color
 * scheme) and supplies them to a composable content block through five static locals.
 * ThemedContent picks each value with a switch on the design, wraps content in a ContentLambda,
 * and hands the five locals with their values to the composer in one call. If the flag test passes
 * and composerImpl.x() returns true, composerImpl.K() runs and nothing is built. On either path, a
 * RestartLambda holding the design, content and flags is attached to the scope that
 * composerImpl.r() returns, when that scope is non-null.
 */
package app.theme;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import V0.a0_2;
import V0.b0_2;
import V0.v0_2;

import content.ContentLambda;

import defaults.LocalDefaultFactory;

import kotlin.NoWhenBranchMatchedException;

import palette.AppColors;

import restart.RestartLambda;

import works.temper.designsystem.compose.theme.ApplicationDesign;

/// Universal AppThemeProvider for the entire app
public abstract class AppThemeProvider {

    /**
     * Paired in ThemedContent with the AppColors variant chosen for the design.
     */
    public static final v0_2 LocalColors;

    /**
     * Paired with an AppTypography built from the chosen font family and weight.
     */
    public static final v0_2 LocalTypography;

    /**
     * Paired with a Material3 Shapes built with its no-argument constructor.
     */
    public static final v0_2 LocalShapes;

    /**
     * Paired with the Dimens whose padding depends on the design.
     */
    public static final v0_2 LocalDimens;

    /**
     * Paired with the ColorScheme variant, which fixes the button color sets.
     */
    public static final v0_2 LocalColorScheme;

    static {
        // Each local gets its own factory index, 9 to 13, in the order the fields are declared.
        LocalColors = new v0_2(new LocalDefaultFactory(9));
        LocalTypography = new v0_2(new LocalDefaultFactory(10));
        LocalShapes = new v0_2(new LocalDefaultFactory(11));
        LocalDimens = new v0_2(new LocalDefaultFactory(12));
        LocalColorScheme = new v0_2(new LocalDefaultFactory(13));
    }

    /**
     * Provides colors, typography, shapes, dimensions and button colors to the [content].
     * The design used is always [ApplicationDesign.RAINMAKER]; the given [design] is only
     * handed on when the content is recomposed.
     */
    public static final void ThemedContent(ApplicationDesign design, androidx.compose.runtime.internal.a_2 content, V0.g_2 composer, int changed) {
        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
        composerImpl.S(1394362399);
        // Bits 0x2 and 0x4 are always set here, so the skip test below turns only on bit 0x1 of
        // changed and on bit 0x10.
        int dirty = changed | 6;
        // Example: changed = 0 gives dirty = 6; if h(content) is false, adding 16 gives 22, and 22
        // & 0x13 = 18, so x() is checked; if h(content) is true, 38 & 0x13 = 2 and the values are
        // built.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.x()) {
            composerImpl.K();
        } else {
            design = ApplicationDesign.RAINMAKER;
            AppColors colors;
            // RAINMAKER maps to AppColors(1), the default font, weight Medium, Dimens padding 4 and
            // ColorScheme(1). CHAMELEON maps to variant 0, the alternate font, SemiBold and padding
            // 28. With design fixed above, only the RAINMAKER cases run.
            switch (design) {
                case RAINMAKER:
                    colors = new AppColors(1);
                    break;
                case CHAMELEON:
                    colors = new AppColors(0);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Object defaultFontFamily = AppTypography.Families.getPrimaryFontFamily();
            FontFamily fontFamily;
            switch (design) {
                case RAINMAKER:
                    fontFamily = AppTypography.Families.getPrimaryFontFamily();
                    break;
                case CHAMELEON:
                    fontFamily = AppTypography.Families.getSecondaryFontFamily();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The second family is the primary one for both designs; only the first family follows
            // the switch.
            FontFamily secondaryFontFamily = AppTypography.Families.getPrimaryFontFamily();
            FontWeight fontWeight;
            switch (design) {
                case RAINMAKER:
                    fontWeight = FontWeight.Companion.getMedium();
                    break;
                case CHAMELEON:
                    fontWeight = FontWeight.Companion.getSemiBold();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AppTypography appTypography = new AppTypography(fontFamily, secondaryFontFamily, fontWeight);
            Shapes shapes = new Shapes();
            Dimens dimens;
            switch (design) {
                case RAINMAKER:
                    // Mask 268435455 has bit 0x40000 set, so Dimens ignores the 0.0F and stores 4
                    // as padding.
                    dimens = new Dimens(0.0F, 268435455);
                    break;
                case CHAMELEON:
                    // Mask 268173311 is the same mask with bit 0x40000 cleared, so the given 28 is
                    // kept.
                    dimens = new Dimens(28, 268173311);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ColorScheme colorScheme;
            switch (design) {
                case RAINMAKER:
                    colorScheme = new ColorScheme(1);
                    break;
                case CHAMELEON:
                    colorScheme = new ColorScheme(0);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Array order matches the five statics; each local is tied by a() to the value built
            // for it above, and all are handed over together with the wrapped content.
            androidx.compose.runtime.e_2.b(new a0_2[]{LocalColors.a(colors), LocalTypography.a(appTypography), LocalShapes.a(shapes), LocalDimens.a(dimens), LocalColorScheme.a(colorScheme)},
                    d1.a_2.d(2146303199, composerImpl, new ContentLambda(content, 10)), composerImpl, 56);
        }
        // On the building path, design already holds RAINMAKER at this point, so that is the value
        // the RestartLambda captures.
        b0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new RestartLambda(design, content, changed, 3);
        }
    }
}
