/*
 * Composable lambda built from five values captured at construction. On each invocation it shadows
 * an empty modifier by the stored elevation, builds TopBarColors from the theme background, and
 * passes two wrapped child lambdas with those values to f_2.c. Nothing is recomputed from the
 * fields between calls; they are read fresh on every invocation.
 */
package app.certificates.ui;

import androidx.compose.material3.h0_2;
import bars.TopBarColors;
import bindings.PhoneNumberInputBinding;
import composition.Composer;
import lambdas.ComposableLambdas;
import modifiers.ShadowModifiers;
import palette.ColorScheme;
import text.TextStyle;
import app.theme.AppThemeProvider;
import titles.ContentLambda;
import util.Modifier;
import util.ModifierCompanion;
import unnamed.SwitchedComposeLambda;
import works.temper.freeflex.core.data.certificates.CertificatesOverviewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CertificateCardContent implements Function2 {
    public final float elevation;
    /**
     * Passed unchanged as the last value argument of f_2.c.
     */
    public final PhoneNumberInputBinding theme;
    public final CertificatesOverviewType overviewType;
    public final TextStyle shape;
    /**
     * Reaches only the SwitchedComposeLambda, never f_2.c directly.
     */
    public final Function0 onCreate;

    public CertificateCardContent(float f, PhoneNumberInputBinding phoneNumberInputBinding, CertificatesOverviewType certificatesOverviewType, TextStyle textStyle, Function0 function0) {
        this.elevation = f;
        this.theme = phoneNumberInputBinding;
        this.overviewType = certificatesOverviewType;
        this.shape = textStyle;
        this.onCreate = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.d_2 composer2 = (androidx.compose.runtime.d_2) composer;
            if (composer2.x()) {
                composer2.K();
                return Unit.INSTANCE;
            }
        }
        // Only the elevation comes from this object; the other arguments to ShadowModifiers.shadow
        // are fixed (null, false, 0L, 0L, 30).
        Modifier c = ShadowModifiers.shadow(ModifierCompanion.INSTANCE, this.elevation, null, false, 0L, 0L, 30);
        float f = h0_2.a;
        androidx.compose.runtime.d_2 composer3 = (androidx.compose.runtime.d_2) composer;
        // Both color arguments are the same background value, read twice from
        // AppThemeProvider.localColors through the composer.
        TopBarColors a = h0_2.a(((ColorScheme) composer3.k(AppThemeProvider.localColors)).background(), ((ColorScheme) composer3.k(AppThemeProvider.localColors)).background(), composer, 28);
        // The first argument is a ContentLambda over overviewType and shape (with 15). The third
        // is a SwitchedComposeLambda holding onCreate (with 28). Each is wrapped by
        // ComposableLambdas.composableLambda under its own fixed integer.
        androidx.compose.material3.f_2.c(ComposableLambdas.composableLambda(-482119871, composer, new ContentLambda(this.overviewType, this.shape, 15)), c, ComposableLambdas.composableLambda(1973291519, composer, new SwitchedComposeLambda(28, this.onCreate)), null, 0.0f, 0.0f, null, a, this.theme, composer, 390);
        return Unit.INSTANCE;
    }
}
