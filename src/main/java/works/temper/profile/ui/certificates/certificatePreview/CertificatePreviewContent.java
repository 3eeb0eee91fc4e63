/*
 * Builds the certificate preview screen each time it is invoked with a composer and an int. It may
 * return Unit early when the low bits of the int and x() allow it. Otherwise it reads the current
 * PreviewState from the view model's uiState and makes six zero-argument callbacks bound to view
 * model methods, each stored through the composer. It then hands the state and callbacks to
 * CertificatePreviewContentKt.CertificatePreviewScreen. The fragment is the only stored state, and
 * the view model is fetched from it again for every callback.
 */
package works.temper.profile.ui.certificates.certificatePreview;

import androidx.compose.runtime.ComposerImpl;

import app.certificate.PreviewState;

import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptySentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CertificatePreviewContentKt;

public final class CertificatePreviewContent implements Function2 {
    /**
     * The only field: every view model lookup below goes through it, with one getViewModel call
     * for the state and one per callback block, seven in all.
     */
    public final CertificatePreviewFragment fragment;
    public CertificatePreviewContent(CertificatePreviewFragment certificatePreviewFragment) {
        this.fragment = certificatePreviewFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2) {
            // Only the low two bits count: a second argument of 2 or 6 gives 2 and returns early
            // when x() is true, while 0, 1 or 3 always go on to the full build below.
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.x()) {
                composer2.K();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composer3 = (ComposerImpl) composer;
        // Takes the value held now, through a_2.c, from uiState before any callback is made, so
        // the screen gets this one snapshot for the whole call.
        PreviewState s = (PreviewState) androidx.lifecycle.compose.a_2.c(this.fragment.getViewModel().uiState, composer).getValue();
        CertificatePreviewViewModel viewModel = this.fragment.getViewModel();
        // Each action is remembered as a bound view model reference until the view model changes
        composer3.Q(-1551569379);
        // A fresh bound reference is made only when h returns true for this view model or G
        // returns the Empty sentinel; otherwise the object G returned is passed on unchanged. The
        // five blocks below repeat this Q, h, G, a0, p sequence, each with its own integer for Q,
        // so copy the whole sequence when adding an action.
        boolean changed = composer3.h(viewModel);
        Object obj3 = composer3.G();
        // One sentinel read serves all six comparisons in this method.
        ComposerEmptySentinel empty = ComposerCompanion.Empty;
        if (changed || obj3 == empty) {
            obj3 = new CertificatePreviewFragment$onCreateView$1$1$1$1(0, viewModel, CertificatePreviewViewModel.class,
                    "goBack", "goBack()V", 0);
            composer3.a0(obj3);
        }
        composer3.p(false);
        Function0<Unit> function0 = (Function0<Unit>) obj3;
        CertificatePreviewViewModel viewModel2 = this.fragment.getViewModel();
        composer3.Q(-1551567414);
        boolean changed2 = composer3.h(viewModel2);
        Object obj4 = composer3.G();
        if (changed2 || obj4 == empty) {
            obj4 = new CertificatePreviewFragment$onCreateView$1$1$2$1(0, viewModel2, CertificatePreviewViewModel.class,
                    "requestFileDeletion", "requestFileDeletion()V", 0);
            composer3.a0(obj4);
        }
        composer3.p(false);
        Function0<Unit> function02 = (Function0<Unit>) obj4;
        CertificatePreviewViewModel viewModel3 = this.fragment.getViewModel();
        composer3.Q(-1551565046);
        boolean changed3 = composer3.h(viewModel3);
        Object obj5 = composer3.G();
        if (changed3 || obj5 == empty) {
            obj5 = new CertificatePreviewFragment$onCreateView$1$1$3$1(0, viewModel3, CertificatePreviewViewModel.class,
                    "confirmFileDeletion", "confirmFileDeletion()V", 0);
            composer3.a0(obj5);
        }
        composer3.p(false);
        Function0<Unit> function03 = (Function0<Unit>) obj5;
        CertificatePreviewViewModel viewModel4 = this.fragment.getViewModel();
        composer3.Q(-1551562711);
        boolean changed4 = composer3.h(viewModel4);
        Object obj6 = composer3.G();
        if (changed4 || obj6 == empty) {
            obj6 = new CertificatePreviewFragment$onCreateView$1$1$4$1(0, viewModel4, CertificatePreviewViewModel.class,
                    "cancelFileDeletion", "cancelFileDeletion()V", 0);
            composer3.a0(obj6);
        }
        composer3.p(false);
        Function0<Unit> function04 = (Function0<Unit>) obj6;
        CertificatePreviewViewModel viewModel5 = this.fragment.getViewModel();
        composer3.Q(-1551560612);
        boolean changed5 = composer3.h(viewModel5);
        Object obj7 = composer3.G();
        if (changed5 || obj7 == empty) {
            obj7 = new CertificatePreviewFragment$onCreateView$1$1$5$1(0, viewModel5, CertificatePreviewViewModel.class,
                    "retry", "retry()V", 0);
            composer3.a0(obj7);
        }
        composer3.p(false);
        Function0<Unit> function05 = (Function0<Unit>) obj7;
        CertificatePreviewViewModel viewModel6 = this.fragment.getViewModel();
        composer3.Q(-1551559008);
        boolean changed6 = composer3.h(viewModel6);
        Object obj8 = composer3.G();
        if (changed6 || obj8 == empty) {
            obj8 = new CertificatePreviewFragment$onCreateView$1$1$6$1(0, viewModel6, CertificatePreviewViewModel.class,
                    "showError", "showError()V", 0);
            composer3.a0(obj8);
        }
        composer3.p(false);
        Function0<Unit> function06 = (Function0<Unit>) obj8;
        // Argument order must match the screen's parameters: state, then goBack,
        // requestFileDeletion, confirmFileDeletion, cancelFileDeletion, retry and showError. All
        // six share the Function0 type, so a swap still compiles but binds an action to the wrong
        // slot.
        CertificatePreviewContentKt.CertificatePreviewScreen(s, function0, function02, function03, function04, function05, function06, composer3, 0);
        return Unit.INSTANCE;
    }
}
