/*
 * Compose content for ShiftDetailsV2Fragment. It collects the view model's uiStateFlow,
 * pendingCancelFlow and snackbarMessagesFlow as state through androidx.lifecycle.compose helpers.
 * It then renders ShiftDetailsV2Screen with their current values and an action handler. The
 * handler is a ShiftDetailsActionHandler kept in the composer between compositions and rebuilt
 * only when the fragment changes, so ShiftDetailsV2Screen receives the same callback object across
 * recompositions.
 */
package app.shiftdetail.events;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.State;

import dependencies.ShiftDetailsDependencies;

import dialog.ConfirmationDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2Fragment;
import works.temper.shiftdetail.ui.shiftdetailv2.composable.ShiftDetailsV2Screen;

public final class ShiftDetailsContent implements Function2 {
    public final ShiftDetailsV2Fragment $fragment;

    public ShiftDetailsContent(ShiftDetailsV2Fragment shiftDetailsV2Fragment) {
        this.$fragment = shiftDetailsV2Fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.d_2 composerImpl;
        // When the low two bits of the second argument equal 2 and x() on the composer is true,
        // only K() runs, and no flow is collected and nothing is rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
            composerImpl.K();
        } else {
            ShiftDetailsV2Fragment shiftDetailsV2Fragment = this.$fragment;
            State uiState = androidx.lifecycle.compose.a_2.c(shiftDetailsV2Fragment.getViewModel().uiStateFlow, composer);
            // From pending-cancel only the current value is kept, while the ui state's State
            // object is held and read separately below.
            ConfirmationDialogContent confirmationDialogContent = (ConfirmationDialogContent) androidx.lifecycle.compose.a_2.c(shiftDetailsV2Fragment.getViewModel().pendingCancelFlow, composer).getValue();
            // snackbarMessagesFlow goes through a different helper with a null argument and 48,
            // unlike the other two flows.
            ShiftDetailsDependencies shiftDetailsDependencies = (ShiftDetailsDependencies) androidx.lifecycle.compose.a_2.a(shiftDetailsV2Fragment.getViewModel().snackbarMessagesFlow, null, composer, 48).getValue();
            ShiftDetailsUiState shiftDetailsUiState = (ShiftDetailsUiState) uiState.getValue();
            androidx.compose.runtime.d_2 currentComposer = (androidx.compose.runtime.d_2) composer;
            currentComposer.Q(1582774590);
            boolean changed = currentComposer.h(shiftDetailsV2Fragment);
            Object actionHandler = currentComposer.G();
            // Reuse the remembered handler unless the fragment changed or nothing was remembered yet
            if (changed || actionHandler == ComposerCompanion.EMPTY) {
                // Built around the current fragment with kind 1 and passed to a0, in place of
                // whatever G returned.
                actionHandler = new ShiftDetailsActionHandler(shiftDetailsV2Fragment, 1);
                currentComposer.a0(actionHandler);
            }
            Function1 onAction = (Function1) actionHandler;
            currentComposer.p(false);
            // All four collected values are read in this composition and passed to the screen
            // together with the handler.
            ShiftDetailsV2Screen.render(shiftDetailsUiState, confirmationDialogContent, onAction, shiftDetailsDependencies, currentComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
