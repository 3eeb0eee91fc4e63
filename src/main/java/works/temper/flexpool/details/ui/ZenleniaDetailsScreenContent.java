/*
 * Renders the zenlenia details screen. On a full pass it reads the current values of the view
 * model's state, error and confirmationModalState flows. It passes them with one action callback
 * to ZenleniaDetailsScreen. The callback is a reference bound to the fragment's handleUiAction. It
 * is only built anew when h() returns true for the fragment or G() returns
 * ComposerCompanion.EMPTY, so unchanged passes reuse the same object.
 */
package works.temper.flexpool.details.ui;

import androidx.compose.runtime.ComposerImpl;

import dialog.ConfirmationDialogContent;

import errors.ErrorInfo;

import flexpooldetails.ZenleniaDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.State;

import works.temper.flexpool.details.ui.composables.FlexpoolDetailsScreenKt;

/**
 * Compose content for the zenlenia details screen. It is fed from three view model flows and one
 * action handler bound to the fragment.
 */
public final class ZenleniaDetailsScreenContent implements Function2 {
    /**
     * Supplies the view model for all three flows and is the receiver of the bound handleUiAction
     * reference.
     */
    public final FlexpoolsDetailsFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl skippingComposer;
        // Skips this group when nothing has to be recomposed
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).x()) {
            // Flags whose low two bits are not 2, such as 1 or 3, never reach this line, and
            // neither does a pass where x() is false.
            skippingComposer.K();
        } else {
            FlexpoolsDetailsFragment flexpoolsDetailsFragment = this.fragment;
            State collectAsStateWithLifecycle = androidx.lifecycle.compose.a_2.c(flexpoolsDetailsFragment.getViewModel().state, composer);
            // Unlike state and confirmationModalState, which go through a_2.c, the error flow goes
            // through a_2.a with null and 48 as extra arguments.
            State collectAsStateWithLifecycle2 = androidx.lifecycle.compose.a_2.a(flexpoolsDetailsFragment.getViewModel().error, null, composer, 48);
            // This State is not kept in a variable; its value is read at once, in the same pass as
            // the other two.
            ConfirmationDialogContent confirmationDialogContent = (ConfirmationDialogContent) androidx.lifecycle.compose.a_2.c(flexpoolsDetailsFragment.getViewModel().confirmationModalState, composer).getValue();
            ZenleniaDetailsState zenleniaDetailsState = (ZenleniaDetailsState) collectAsStateWithLifecycle.getValue();
            ErrorInfo errorInfo = (ErrorInfo) collectAsStateWithLifecycle2.getValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Q(-2016289359);
            FlexpoolsDetailsFragment flexpoolsDetailsFragment2 = this.fragment;
            // The change check is made against the fragment, not the view model, because the
            // fragment is the receiver of handleUiAction.
            boolean changed = composerImpl.h(flexpoolsDetailsFragment2);
            Object onZenleniaDetailsScreenUiAction = composerImpl.G();
            if (changed || onZenleniaDetailsScreenUiAction == ComposerCompanion.EMPTY) {
                // The first argument, 1, matches the single ZenleniaDetailsUiActions parameter and
                // the Function1 cast at the call below.
                onZenleniaDetailsScreenUiAction = new FlexpoolsDetailsFragment$onCreateView$1$1$1$1$1(1, flexpoolsDetailsFragment2, FlexpoolsDetailsFragment.class, "handleUiAction", "handleUiAction(Lworks/temper/flexpool/details/ui/ZenleniaDetailsUiActions;)V", 0);
                composerImpl.a0(onZenleniaDetailsScreenUiAction);
            }
            KFunction onZenleniaDetailsScreenUiAction2 = (KFunction) onZenleniaDetailsScreenUiAction;
            composerImpl.p(false);
            // All three values passed here were read earlier in this same pass, and the callback
            // is typed as Function1 over one ZenleniaDetailsUiActions argument.
            FlexpoolDetailsScreenKt.ZenleniaDetailsScreen(zenleniaDetailsState, errorInfo, confirmationDialogContent, (Function1) onZenleniaDetailsScreenUiAction2, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    public ZenleniaDetailsScreenContent(FlexpoolsDetailsFragment flexpoolsDetailsFragment) {
        this.fragment = flexpoolsDetailsFragment;
    }
}
