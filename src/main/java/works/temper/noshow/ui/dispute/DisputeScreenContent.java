/*
 * Builds the dispute screen's content on each invocation. It reads the current message and
 * reject-reason values from two holders captured at construction, and the shift brief from the
 * view model's uiState. It passes these to NoShowDisputeScreenContent with eleven callbacks: seven
 * are references to NoShowDisputeViewModel methods and four are references to
 * NoShowDisputeFragment methods. Each callback object is taken from composer.G() and is rebuilt
 * only when composer.h(target) returns true or G() returns the f_2.a sentinel, so a stable target
 * keeps the same reference across invocations.
 */
package works.temper.noshow.ui.dispute;

import elteren.ShiftBriefOverviewViewModel;

import V0.Q_2;
import V0.S_2;
import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;

import countryselection.di.ComponentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.noshow.ui.dispute.composables.NoShowDisputeScreenContentKt;

/**
 * A Kotlin Function2 that takes the composer and an int flags value; the three fields are fixed at
 * construction but read again on every invoke, so each pass sees their current values.
 */
public final class DisputeScreenContent implements Function2 {
    public final Q_2 freeflexerMessage;
    public final Q_2 disputeState;
    public final NoShowDisputeFragment fragment;

    public DisputeScreenContent(Q_2 freeflexerMessage, Q_2 disputeState, NoShowDisputeFragment fragment) {
        this.freeflexerMessage = freeflexerMessage;
        this.disputeState = disputeState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g_2 p0Composer;
        d_2 skipComposer;
        p0Composer = (g_2)p0;
        // Compose the content unless nothing changed and the composer is able to skip
        if ((((Number)p1).intValue() & 3) != 2 || !(skipComposer = (d_2)p0Composer).x()) {
            // These casts assume the holders carry a String and a ComponentProvider; a value of
            // any other type throws ClassCastException here.
            String freeflexerMessage = (String)this.freeflexerMessage.getValue();
            ComponentProvider disputeRejectReason = (ComponentProvider)this.disputeState.getValue();
            NoShowDisputeFragment fragment = this.fragment;
            // Unlike the other two inputs, the shift brief is read from the view model's uiState
            // rather than from a captured holder, so it depends on what getViewModel() returns at
            // this moment.
            ShiftBriefOverviewViewModel shiftBriefState = (ShiftBriefOverviewViewModel)fragment.getViewModel().uiState.getValue();
            NoShowDisputeViewModel viewModel = fragment.getViewModel();
            d_2 composer = (d_2)p0Composer;
            composer.Q(-986250712);
            // Every callback follows this pattern: G() yields the stored object, and a new
            // function reference is created and passed to a0 only if h(target) is true or the
            // stored object is the f_2.a sentinel; otherwise the earlier reference is reused
            // unchanged.
            boolean changed = composer.h(viewModel);
            Object onBackClicked = composer.G();
            S_2 empty = f_2.a;
            if (changed || onBackClicked == empty) {
                // The leading 0 is the reference's arity, matching the Function0 cast in the final
                // call; the two strings name the target method and its JVM signature.
                onBackClicked = new NoShowDisputeFragment$onCreateView$1$1$1$1$1(0, viewModel, NoShowDisputeViewModel.class, "onBackButtonClicked", "onBackButtonClicked()V", 0);
                composer.a0(onBackClicked);
            }
            composer.p(false);
            composer.Q(-986248258);
            changed = composer.h(fragment);
            Object onHyperlinkClicked = composer.G();
            if (changed || onHyperlinkClicked == empty) {
                // Arity 1 here because onHyperlinkClicked takes a String, matching its Function1
                // cast; this callback and the gallery, camera and files callbacks are checked
                // against the fragment, not the view model.
                onHyperlinkClicked = new NoShowDisputeFragment$onCreateView$1$1$1$2$1(1, fragment, NoShowDisputeFragment.class, "onHyperlinkClicked", "onHyperlinkClicked(Ljava/lang/String;)V", 0);
                composer.a0(onHyperlinkClicked);
            }
            composer.p(false);
            // The view model is fetched again before each view-model-bound block, so if
            // getViewModel() returns a different instance, h sees that instance and the reference
            // is rebuilt around it.
            viewModel = fragment.getViewModel();
            composer.Q(-986246200);
            changed = composer.h(viewModel);
            Object onNextClicked = composer.G();
            if (changed || onNextClicked == empty) {
                onNextClicked = new NoShowDisputeFragment$onCreateView$1$1$1$3$1(0, viewModel, NoShowDisputeViewModel.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
                composer.a0(onNextClicked);
            }
            composer.p(false);
            viewModel = fragment.getViewModel();
            composer.Q(-986243903);
            changed = composer.h(viewModel);
            Object onErrorShown = composer.G();
            if (changed || onErrorShown == empty) {
                onErrorShown = new NoShowDisputeFragment$onCreateView$1$1$1$4$1(0, viewModel, NoShowDisputeViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.a0(onErrorShown);
            }
            composer.p(false);
            viewModel = fragment.getViewModel();
            composer.Q(-986241723);
            changed = composer.h(viewModel);
            Object onReasonSelected = composer.G();
            if (changed || onReasonSelected == empty) {
                // The descriptor shows that onReasonSelected takes a DropDownMenuItem; arity 1
                // matches the Function1 slot it fills in the final call.
                onReasonSelected = new NoShowDisputeFragment$onCreateView$1$1$1$5$1(1, viewModel, NoShowDisputeViewModel.class, "onReasonSelected", "onReasonSelected(Lworks/temper/designsystem/compose/dropDownMenu/DropDownMenuItem;)V", 0);
                composer.a0(onReasonSelected);
            }
            composer.p(false);
            composer.Q(-986239497);
            changed = composer.h(fragment);
            Object onOpenGallery = composer.G();
            if (changed || onOpenGallery == empty) {
                onOpenGallery = new NoShowDisputeFragment$onCreateView$1$1$1$6$1(0, fragment, NoShowDisputeFragment.class, "openGallery", "openGallery()V", 0);
                composer.a0(onOpenGallery);
            }
            composer.p(false);
            composer.Q(-986237738);
            changed = composer.h(fragment);
            Object onOpenCamera = composer.G();
            if (changed || onOpenCamera == empty) {
                onOpenCamera = new NoShowDisputeFragment$onCreateView$1$1$1$7$1(0, fragment, NoShowDisputeFragment.class, "openCamera", "openCamera()V", 0);
                composer.a0(onOpenCamera);
            }
            composer.p(false);
            composer.Q(-986236043);
            changed = composer.h(fragment);
            Object onOpenFiles = composer.G();
            if (changed || onOpenFiles == empty) {
                onOpenFiles = new NoShowDisputeFragment$onCreateView$1$1$1$8$1(0, fragment, NoShowDisputeFragment.class, "openFiles", "openFiles()V", 0);
                composer.a0(onOpenFiles);
            }
            composer.p(false);
            viewModel = fragment.getViewModel();
            composer.Q(-986233740);
            changed = composer.h(viewModel);
            Object onMessageChanged = composer.G();
            if (changed || onMessageChanged == empty) {
                onMessageChanged = new NoShowDisputeFragment$onCreateView$1$1$1$9$1(1, viewModel, NoShowDisputeViewModel.class, "updateFreeflexerMessageToClient", "updateFreeflexerMessageToClient(Ljava/lang/String;)V", 0);
                composer.a0(onMessageChanged);
            }
            composer.p(false);
            viewModel = fragment.getViewModel();
            composer.Q(-986230582);
            changed = composer.h(viewModel);
            Object onConsentChanged = composer.G();
            if (changed || onConsentChanged == empty) {
                // Consent takes a boolean (the Z in the descriptor) and is passed as a Function1.
                onConsentChanged = new NoShowDisputeFragment$onCreateView$1$1$1$10$1(1, viewModel, NoShowDisputeViewModel.class, "onConsentCheckChanged", "onConsentCheckChanged(Z)V", 0);
                composer.a0(onConsentChanged);
            }
            composer.p(false);
            viewModel = fragment.getViewModel();
            composer.Q(-986228019);
            changed = composer.h(viewModel);
            Object onDeleteDocument = composer.G();
            if (changed || onDeleteDocument == empty) {
                onDeleteDocument = new NoShowDisputeFragment$onCreateView$1$1$1$11$1(1, viewModel, NoShowDisputeViewModel.class, "deleteSupportingDocument", "deleteSupportingDocument(Ljava/lang/String;)V", 0);
                composer.a0(onDeleteDocument);
            }
            composer.p(false);
            // The argument order differs from the creation order, with hyperlink before next and
            // back. Because every callback is cast from Object, swapping two Function0 arguments
            // would still compile but would wire the wrong actions. The trailing 0, 0 are passed
            // through as they stand.
            NoShowDisputeScreenContentKt.NoShowDisputeScreenContent(freeflexerMessage, disputeRejectReason, shiftBriefState, (Function1)onHyperlinkClicked, (Function0)onNextClicked, (Function0)onBackClicked, (Function0)onErrorShown, (Function1)onReasonSelected, (Function0)onOpenGallery, (Function0)onOpenCamera, (Function0)onOpenFiles, (Function1)onMessageChanged, (Function1)onConsentChanged, (Function1)onDeleteDocument, composer, 0, 0);
        } else {
            // Reached only when the masked flags equal 2 and x() returned true;
            // NoShowDisputeScreenContent is not called on this path.
            skipComposer.K();
        }
        // Both paths return Unit.INSTANCE, because Function2 must produce an Object result.
        return Unit.INSTANCE;
    }
}
