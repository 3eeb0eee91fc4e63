/*
 * Builds the no-show report screen on each invocation. It first reads the view model's
 * alertDialogState and, when a dialog value is present, shows it through showAlertDialog with
 * dismiss and positive-button callbacks. It then reads the error info, the penalties state and the
 * shift brief, and passes them to NoShowReportScreenContent with five callbacks. Callbacks bound
 * to NoShowReportViewModel or NoShowReportFragment are rebuilt only when composer.h(target) is
 * true or composer.G() returns the f_2.a sentinel. The dialog call comes before the screen content
 * within the same pass.
 */
package works.temper.noshow.ui.report;

import app.common.AlertDialogKt;

import errorinfo.ErrorInfo;

import V0.Q_2;
import V0.S_2;
import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;

import app.continuepayment.ui.ContinuePaymentDialogContent;

import app.noshow.ui.UiState;

import elteren.ShiftBriefOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import works.temper.noshow.ui.report.composables.NoShowReportScreenContentKt;

/**
 * The fragment and the two state holders are fixed at construction; each invoke reads their
 * current values.
 */
public final class ReportScreenContent implements Function2 {
    public final NoShowReportFragment fragment;
    public final Q_2 reportState;
    public final Q_2 penaltiesState;

    public ReportScreenContent(NoShowReportFragment fragment, Q_2 reportState, Q_2 penaltiesState) {
        this.fragment = fragment;
        this.reportState = reportState;
        this.penaltiesState = penaltiesState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g_2 p0Composer;
        d_2 skipComposer;
        p0Composer = (g_2)p0;
        // Compose the content unless nothing changed and the composer is able to skip
        if ((((Number)p1).intValue() & 3) != 2 || !(skipComposer = (d_2)p0Composer).x()) {
            NoShowReportFragment fragment = this.fragment;
            // Dialog state is obtained on every pass through a_2.a with the composer and the
            // constant 48, unlike the two captured holders; a null result means no dialog is
            // shown.
            ContinuePaymentDialogContent dialogContent = (ContinuePaymentDialogContent)androidx.lifecycle.compose.a_2.a(fragment.getViewModel().alertDialogState, null, p0Composer, 48).getValue();
            d_2 composer = (d_2)p0Composer;
            // This Q call is matched by the p(false) after the if block, which runs whether or not
            // dialogContent is null, so the pair is balanced on both paths.
            composer.Q(-1490586031);
            S_2 empty = f_2.a;
            if (dialogContent != null) {
                NoShowReportViewModel viewModel = fragment.getViewModel();
                composer.Q(502040026);
                boolean changed = composer.h(viewModel);
                Object onDismissRequest = composer.G();
                if (changed || onDismissRequest == empty) {
                    // onDismiss and onDialogDismissed both target onAlertDialogDismissed, but each
                    // is a separate reference with its own Q constant, so showAlertDialog receives
                    // two distinct objects that call the same method.
                    onDismissRequest = new NoShowReportFragment$onCreateView$1$1$1$1$1$1(0, viewModel, NoShowReportViewModel.class, "onAlertDialogDismissed", "onAlertDialogDismissed()V", 0);
                    composer.a0(onDismissRequest);
                }
                composer.p(false);
                // The stored object is cast through KFunction to Function0; the arity 0 given at
                // creation is what makes that cast valid.
                Function0 onDismiss = (Function0)((KFunction)onDismissRequest);
                viewModel = fragment.getViewModel();
                composer.Q(502043238);
                changed = composer.h(viewModel);
                Object onPositiveButtonClicked = composer.G();
                if (changed || onPositiveButtonClicked == empty) {
                    onPositiveButtonClicked = new NoShowReportFragment$onCreateView$1$1$1$1$2$1(0, viewModel, NoShowReportViewModel.class, "onAlertDialogPositiveButtonClicked", "onAlertDialogPositiveButtonClicked()V", 0);
                    composer.a0(onPositiveButtonClicked);
                }
                composer.p(false);
                Function0 onPositiveClicked = (Function0)((KFunction)onPositiveButtonClicked);
                viewModel = fragment.getViewModel();
                composer.Q(502046810);
                changed = composer.h(viewModel);
                Object onDialogDismissed = composer.G();
                if (changed || onDialogDismissed == empty) {
                    // This is the second reference to onAlertDialogDismissed; it is passed as the
                    // last callback of showAlertDialog.
                    onDialogDismissed = new NoShowReportFragment$onCreateView$1$1$1$1$3$1(0, viewModel, NoShowReportViewModel.class, "onAlertDialogDismissed", "onAlertDialogDismissed()V", 0);
                    composer.a0(onDialogDismissed);
                }
                composer.p(false);
                // The dialog callbacks exist only while dialogContent is non-null; on a null pass
                // none of these blocks run.
                AlertDialogKt.showAlertDialog(dialogContent, onDismiss, onPositiveClicked, (Function0)((KFunction)onDialogDismissed), composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.p(false);
            // The ErrorInfo and UiState casts throw ClassCastException if the holders carry other
            // types.
            ErrorInfo errorInfo = (ErrorInfo)this.reportState.getValue();
            UiState penaltiesUiState = (UiState)this.penaltiesState.getValue();
            // The shift brief comes straight from the view model's shiftBriefState rather than
            // from a captured holder.
            ShiftBriefOverviewViewModel shiftBriefState = (ShiftBriefOverviewViewModel)fragment.getViewModel().shiftBriefState.getValue();
            NoShowReportViewModel viewModel = fragment.getViewModel();
            composer.Q(-1490560421);
            boolean changed = composer.h(viewModel);
            // One variable is reused for all five screen callbacks; each value is moved into a
            // typed local right after its block, before the next G() overwrites it.
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == empty) {
                rememberedValue = new NoShowReportFragment$onCreateView$1$1$1$2$1(0, viewModel, NoShowReportViewModel.class, "acceptPenaltiesClicked", "acceptPenaltiesClicked()V", 0);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            Function0 onAcceptPenalties = (Function0)((KFunction)rememberedValue);
            viewModel = fragment.getViewModel();
            composer.Q(-1490557896);
            changed = composer.h(viewModel);
            rememberedValue = composer.G();
            if (changed || rememberedValue == empty) {
                rememberedValue = new NoShowReportFragment$onCreateView$1$1$1$3$1(0, viewModel, NoShowReportViewModel.class, "startDisputeClicked", "startDisputeClicked()V", 0);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            Function0 onStartDispute = (Function0)((KFunction)rememberedValue);
            composer.Q(-1490555543);
            // Back and hyperlink are checked against the fragment, so a new view model instance
            // does not rebuild them.
            changed = composer.h(fragment);
            rememberedValue = composer.G();
            if (changed || rememberedValue == empty) {
                rememberedValue = new NoShowReportFragment$onCreateView$1$1$1$4$1(0, fragment, NoShowReportFragment.class, "onBackPressed", "onBackPressed()V", 0);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            Function0 onBackPressed = (Function0)((KFunction)rememberedValue);
            composer.Q(-1490553554);
            changed = composer.h(fragment);
            rememberedValue = composer.G();
            if (changed || rememberedValue == empty) {
                // Arity 1 because onHyperlinkClicked takes a String.
                rememberedValue = new NoShowReportFragment$onCreateView$1$1$1$5$1(1, fragment, NoShowReportFragment.class, "onHyperlinkClicked", "onHyperlinkClicked(Ljava/lang/String;)V", 0);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            Function1 onHyperlinkClicked = (Function1)((KFunction)rememberedValue);
            viewModel = fragment.getViewModel();
            composer.Q(-1490551567);
            changed = composer.h(viewModel);
            rememberedValue = composer.G();
            if (changed || rememberedValue == empty) {
                rememberedValue = new NoShowReportFragment$onCreateView$1$1$1$6$1(0, viewModel, NoShowReportViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            // The last callback, onErrorShown, is passed directly from rememberedValue without a
            // typed local; the final 0 is passed through as it stands.
            NoShowReportScreenContentKt.NoShowReportScreenContent(errorInfo, penaltiesUiState, shiftBriefState, onAcceptPenalties, onStartDispute, onBackPressed, onHyperlinkClicked, (Function0)((KFunction)rememberedValue), composer, 0);
        } else {
            // On a skipped pass neither the dialog nor the screen content is called.
            skipComposer.K();
        }
        return Unit.INSTANCE;
    }
}
