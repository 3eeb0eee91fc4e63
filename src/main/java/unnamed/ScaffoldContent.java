/*
 * Composable lambda that passes two wrapped child lambdas to T_2.a. In second position is a
 * ScreenContentLambda over onBack and onAction; in tenth is a CertificatePreviewContent over the
 * preview state, the icon and the remaining four callbacks. The background comes from the fixed
 * ColorValues.scaffoldBackground, not from the theme.
 */
package unnamed;

import androidx.compose.material3.T_2;
import androidx.compose.runtime.Composer;
import graphics.ColorValues;
import lambdas.ComposableLambdas;
import app.certificate.PreviewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onAction;
    public final PreviewState state;
    public final Function0 onSubmit;
    /**
     * Held only to pass on to CertificatePreviewContent.
     */
    public final com.rizzi.bouquet.c_2 icon;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onRetry;

    /**
     * Stores all eight arguments unchanged; nothing is checked or derived.
     */
    public ScaffoldContent(Function0 function0, Function0 function02, PreviewState previewState, Function0 function03, com.rizzi.bouquet.c_2 icon, Function0 function04, Function0 function05, Function0 function06) {
        this.onBack = function0;
        this.onAction = function02;
        this.state = previewState;
        this.onSubmit = function03;
        this.icon = icon;
        this.onDelete = function04;
        this.onEdit = function05;
        this.onRetry = function06;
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
        long color = ColorValues.scaffoldBackground;
        Function0 function0 = this.onBack;
        Function0 function02 = this.onAction;
        // The trailing 0 is passed to ScreenContentLambda unchanged; each child is wrapped under
        // its own fixed integer.
        androidx.compose.runtime.internal.a_2 d = ComposableLambdas.composableLambda(616056057, composer, new ScreenContentLambda(function0, function02, 0));
        PreviewState previewState = this.state;
        Function0 function03 = this.onSubmit;
        com.rizzi.bouquet.c_2 icon = this.icon;
        Function0 function04 = this.onDelete;
        Function0 function05 = this.onEdit;
        Function0 function06 = this.onRetry;
        // The third to fifth arguments are null here, while CertificatesOverviewScreen fills the
        // third and fourth. CertificatePreviewContent receives onSubmit, icon, onDelete, onEdit
        // and onRetry in field order.
        T_2.a(null, d, null, null, null, 0, color, 0L, null, ComposableLambdas.composableLambda(1887109124, composer, new CertificatePreviewContent(previewState, function03, icon, function04, function05, function06)), composer, 806879280, 445);
        return Unit.INSTANCE;
    }
}
