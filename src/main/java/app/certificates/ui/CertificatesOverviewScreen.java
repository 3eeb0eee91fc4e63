/*
 * Composable lambda that captures thirteen values at construction. On each invocation it builds
 * four wrapped child lambdas from them and passes them, with the theme background color, to T_2.a.
 * The children are a CertificateCardContent, a CertificatesOverviewContent, an IconSlotRenderer
 * over the scroll behavior and a CertificatesScaffoldContent. Several captured values feed more
 * than one child: onBack, lazyState, scrollBehavior, content, onAdd and theme go to two each, and
 * overviewType goes to three. A change to one field can therefore affect several children at once.
 */
package app.certificates.ui;

import androidx.compose.material3.T_2;
import androidx.compose.material3.W_2;
import bindings.PhoneNumberInputBinding;
import composition.Composer;
import app.dispute.ui.IconSlotRenderer;
import lambdas.ComposableLambdas;
import palette.ColorScheme;
import text.TextStyle;
import app.theme.AppThemeProvider;
import works.temper.freeflex.core.data.certificates.CertificatesOverviewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CertificatesOverviewScreen implements Function2 {
    public final float elevation;
    public final PhoneNumberInputBinding theme;
    public final CertificatesOverviewType overviewType;
    public final TextStyle shape;
    public final Function0 onBack;
    public final CertificatesOverviewState content;
    public final androidx.compose.foundation.lazy.e_2 lazyState;
    public final W_2 scrollBehavior;
    public final Function0 onAdd;
    /**
     * Reaches only CertificatesOverviewContent.
     */
    public final Function0 onEdit;
    /**
     * Reaches only CertificatesScaffoldContent.
     */
    public final Function0 onDelete;
    /**
     * Passed only to CertificatesScaffoldContent.
     */
    public final boolean showEmpty;
    /**
     * Single-argument callback, handed only to CertificatesScaffoldContent.
     */
    public final Function1 onResult;

    /**
     * Stores each argument unchanged, with no checks.
     */
    public CertificatesOverviewScreen(float f, PhoneNumberInputBinding phoneNumberInputBinding, CertificatesOverviewType certificatesOverviewType, TextStyle textStyle, Function0 function0, CertificatesOverviewState certificatesOverviewState, androidx.compose.foundation.lazy.e_2 lazyState, W_2 scrollBehavior, Function0 function02, Function0 function03, Function0 function04, boolean z, Function1 function1) {
        this.elevation = f;
        this.theme = phoneNumberInputBinding;
        this.overviewType = certificatesOverviewType;
        this.shape = textStyle;
        this.onBack = function0;
        this.content = certificatesOverviewState;
        this.lazyState = lazyState;
        this.scrollBehavior = scrollBehavior;
        this.onAdd = function02;
        this.onEdit = function03;
        this.onDelete = function04;
        this.showEmpty = z;
        this.onResult = function1;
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
        // Read once per invocation from AppThemeProvider.localColors and passed to T_2.a as its
        // color argument.
        long color = ((ColorScheme) ((androidx.compose.runtime.d_2) composer).k(AppThemeProvider.localColors)).background();
        PhoneNumberInputBinding phoneNumberInputBinding = this.theme;
        float f = this.elevation;
        CertificatesOverviewType certificatesOverviewType = this.overviewType;
        TextStyle textStyle = this.shape;
        Function0 function0 = this.onBack;
        // The first child gets elevation, theme, overviewType and shape. Its last parameter,
        // onCreate, receives onBack, so that callback serves both slots.
        androidx.compose.runtime.internal.a_2 d = ComposableLambdas.composableLambda(1471203770, composer, new CertificateCardContent(f, phoneNumberInputBinding, certificatesOverviewType, textStyle, function0));
        Function0 function02 = this.onBack;
        Function0 function03 = this.onEdit;
        CertificatesOverviewState certificatesOverviewState = this.content;
        CertificatesOverviewType certificatesOverviewType2 = this.overviewType;
        androidx.compose.foundation.lazy.e_2 lazyListState = this.lazyState;
        W_2 topBarScrollBehavior = this.scrollBehavior;
        Function0 function04 = this.onAdd;
        // The argument order here differs from the field order: onAdd, onBack and onEdit go in as
        // the last three, in that sequence. Swapping them changes which callback each slot of
        // CertificatesOverviewContent triggers.
        androidx.compose.runtime.internal.a_2 d2 = ComposableLambdas.composableLambda(-1779975557, composer, new CertificatesOverviewContent(certificatesOverviewState, certificatesOverviewType2, lazyListState, topBarScrollBehavior, function04, function02, function03));
        W_2 topBarScrollBehavior2 = this.scrollBehavior;
        // This child sees only scrollBehavior; the 9 is passed through to IconSlotRenderer
        // unchanged.
        androidx.compose.runtime.internal.a_2 d3 = ComposableLambdas.composableLambda(-736187588, composer, new IconSlotRenderer(topBarScrollBehavior2, 9));
        Function0 function05 = this.onAdd;
        Function1 function1 = this.onResult;
        CertificatesOverviewState certificatesOverviewState2 = this.content;
        Function0 function06 = this.onDelete;
        androidx.compose.foundation.lazy.e_2 lazyListState2 = this.lazyState;
        boolean z = this.showEmpty;
        CertificatesOverviewType certificatesOverviewType3 = this.overviewType;
        // The scaffold child reuses the phoneNumberInputBinding local taken from theme above, and
        // takes onDelete before theme and onAdd before onResult. It goes in as the tenth argument,
        // after the color and two fixed values.
        T_2.a(null, d, d2, d3, null, 0, color, 0L, null, ComposableLambdas.composableLambda(377239237, composer, new CertificatesScaffoldContent(certificatesOverviewState2, function06, phoneNumberInputBinding, lazyListState2, z, certificatesOverviewType3, function05, function1)), composer, 805309872, 433);
        return Unit.INSTANCE;
    }
}
