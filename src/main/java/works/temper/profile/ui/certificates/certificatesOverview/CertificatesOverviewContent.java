/*
 * Builds the certificates overview screen each time it is invoked with a composer and an int, and
 * may return Unit early when the low bits of the int and x() allow it. A full pass reads the
 * current CertificatesOverviewState from the view model's uiState and the params from the
 * fragment's navigation arguments. It then makes six callbacks bound to view model methods, each
 * stored through the composer. Five of these are zero-argument and one takes a certificate.
 * Everything is then passed to CertificatesOverviewContentKt.CertificatesOverviewContent. The
 * fragment is the only stored state, and the view model is looked up through it again for each
 * callback.
 */
package works.temper.profile.ui.certificates.certificatesOverview;

import androidx.compose.runtime.ComposerImpl;

import app.certificates.ui.CertificatesOverviewFragmentArgs;
import app.certificates.ui.CertificatesOverviewState;

import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptySentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import work.temper.navigation.params.CertificatesOverviewParams;

public final class CertificatesOverviewContent implements Function2 {
    /**
     * The only field: it supplies the view model, fetched seven times per full pass, and navArgs.
     */
    public final CertificatesOverviewFragment fragment;
    public CertificatesOverviewContent(CertificatesOverviewFragment certificatesOverviewFragment) {
        this.fragment = certificatesOverviewFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2) {
            // Only the low two bits of the second argument matter: 2 or 6 give 2 and return early
            // if x() is true, while 0, 1 or 3 always continue to the full build.
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.x()) {
                composer2.K();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composer3 = (ComposerImpl) composer;
        // Takes the state value held now, through a_2.c, before any callback is built, so one
        // snapshot is used for the whole call.
        CertificatesOverviewState s = (CertificatesOverviewState) androidx.lifecycle.compose.a_2.c(this.fragment.getViewModel().uiState, composer).getValue();
        // Navigation arguments are read on every full pass. Only the type field of params reaches
        // the screen, passed right after the state.
        CertificatesOverviewParams params = ((CertificatesOverviewFragmentArgs) this.fragment.navArgs.getValue()).params;
        CertificatesOverviewViewModel viewModel = this.fragment.getViewModel();
        // Each action is remembered as a bound view model reference until the view model changes
        composer3.Q(-957066723);
        // A new bound reference is made only when h returns true for this view model or G returns
        // the Empty sentinel; otherwise G's object is used as is. Each of the six blocks repeats
        // this Q, h, G, a0, p sequence with its own integer for Q, so a new action needs the full
        // sequence.
        boolean changed = composer3.h(viewModel);
        Object obj3 = composer3.G();
        ComposerEmptySentinel empty = ComposerCompanion.Empty;
        if (changed || obj3 == empty) {
            obj3 = new CertificatesOverviewFragment$onCreateView$1$1$1$1(0, viewModel,
                    CertificatesOverviewViewModel.class, "goBack", "goBack()V", 0);
            composer3.a0(obj3);
        }
        composer3.p(false);
        Function0<Unit> function0 = (Function0<Unit>) obj3;
        CertificatesOverviewViewModel viewModel2 = this.fragment.getViewModel();
        composer3.Q(-957064725);
        boolean changed2 = composer3.h(viewModel2);
        Object obj4 = composer3.G();
        if (changed2 || obj4 == empty) {
            obj4 = new CertificatesOverviewFragment$onCreateView$1$1$2$1(0, viewModel2,
                    CertificatesOverviewViewModel.class, "skipCertificatesStep", "skipCertificatesStep()V", 0);
            composer3.a0(obj4);
        }
        composer3.p(false);
        Function0<Unit> function02 = (Function0<Unit>) obj4;
        CertificatesOverviewViewModel viewModel3 = this.fragment.getViewModel();
        composer3.Q(-957062491);
        boolean changed3 = composer3.h(viewModel3);
        Object obj5 = composer3.G();
        if (changed3 || obj5 == empty) {
            obj5 = new CertificatesOverviewFragment$onCreateView$1$1$3$1(0, viewModel3,
                    CertificatesOverviewViewModel.class, "addCertificate", "addCertificate()V", 0);
            composer3.a0(obj5);
        }
        composer3.p(false);
        Function0<Unit> function03 = (Function0<Unit>) obj5;
        CertificatesOverviewViewModel viewModel4 = this.fragment.getViewModel();
        composer3.Q(-957060410);
        boolean changed4 = composer3.h(viewModel4);
        Object obj6 = composer3.G();
        if (changed4 || obj6 == empty) {
            // Unlike the other five, this reference is given 1 as its first constructor argument
            // and is cast to Function1 below, matching editCertificate's single Certificate
            // parameter.
            obj6 = new CertificatesOverviewFragment$onCreateView$1$1$4$1(1, viewModel4,
                    CertificatesOverviewViewModel.class, "editCertificate",
                    "editCertificate(Lworks/temper/quatavan/core/domain/certificates/Certificate;)V", 0);
            composer3.a0(obj6);
        }
        composer3.p(false);
        Function1 function1 = (Function1) obj6;
        CertificatesOverviewViewModel viewModel5 = this.fragment.getViewModel();
        composer3.Q(-957058553);
        boolean changed5 = composer3.h(viewModel5);
        Object obj7 = composer3.G();
        if (changed5 || obj7 == empty) {
            obj7 = new CertificatesOverviewFragment$onCreateView$1$1$5$1(0, viewModel5,
                    CertificatesOverviewViewModel.class, "loadCertificates",
                    "loadCertificates(Lworks/temper/profile/ui/certificates/certificatesOverview/CertificatesOverviewViewModel$NotificationType;)V",
                    0);
            composer3.a0(obj7);
        }
        composer3.p(false);
        Function0<Unit> function04 = (Function0<Unit>) obj7;
        CertificatesOverviewViewModel viewModel6 = this.fragment.getViewModel();
        composer3.Q(-957056278);
        boolean changed6 = composer3.h(viewModel6);
        Object obj8 = composer3.G();
        if (changed6 || obj8 == empty) {
            obj8 = new CertificatesOverviewFragment$onCreateView$1$1$6$1(0, viewModel6,
                    CertificatesOverviewViewModel.class, "onNotificationShown", "onNotificationShown()V", 0);
            composer3.a0(obj8);
        }
        composer3.p(false);
        Function0<Unit> function05 = (Function0<Unit>) obj8;
        // The order must match the callee: state, type, goBack, skipCertificatesStep,
        // addCertificate, editCertificate, loadCertificates, onNotificationShown. The five
        // Function0 values share a type, so swapping two compiles but misroutes an action.
        CertificatesOverviewContentKt.CertificatesOverviewContent(s, params.type, function0, function02, function03, function1, function04, function05, composer3, 0);
        return Unit.INSTANCE;
    }
}
