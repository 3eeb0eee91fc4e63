/*
 * Renders the flexpools list. On a full pass it reads the view model's state flow as a
 * FlexpoolsListState and its actions flow as an ErrorInfo. It then calls FlexpoolsContent with
 * both values and a callback bound to the fragment's handleUiAction. The callback is only built
 * anew when h() returns true for the fragment or G() returns ComposerCompanion.EMPTY.
 */
package works.temper.flexpool.list.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;

import errors.ErrorInfo;

import flexpools.FlexpoolsListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import runtime.Composer;
import runtime.ComposerCompanion;

import works.temper.flexpool.list.ui.composables.FlexpoolsContentKt;

/**
 * Compose content for the zenlenia list. It passes the list state, the latest actions value and a
 * fragment-bound handler to FlexpoolsContent.
 */
public final class FlexpoolsListScreenContent implements Function2 {
    /**
     * Receiver of the bound handleUiAction reference and source of the view model for both flows.
     */
    public final FlexpoolsFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl skippingComposer;
        // Skips this group when nothing has to be recomposed
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).x()) {
            skippingComposer.K();
        } else {
            FlexpoolsFragment flexpoolsFragment = this.fragment;
            // The state flow goes through e_2.d, while the actions flow below goes through e_2.c
            // with null, null, 48 and 2.
            FlexpoolsListState uiState = (FlexpoolsListState) e_2.d(flexpoolsFragment.getViewModel().state, composer, 0).getValue();
            // The value from the actions flow is cast to ErrorInfo and passed to FlexpoolsContent
            // in second place; its State is not kept.
            ErrorInfo actionState = (ErrorInfo) e_2.c(flexpoolsFragment.getViewModel().actions, null, null, composer, 48, 2).getValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Q(-1574246417);
            FlexpoolsFragment flexpoolsFragment2 = this.fragment;
            boolean changed = composerImpl.h(flexpoolsFragment2);
            Object uiActionHandler = composerImpl.G();
            if (changed || uiActionHandler == ComposerCompanion.EMPTY) {
                // Arity 1 fits the single FlexpoolsUiAction parameter in the signature string and
                // the Function1 cast at the call.
                uiActionHandler = new FlexpoolsFragment$onCreateView$1$1$1$1$1(1, flexpoolsFragment2, FlexpoolsFragment.class, "handleUiAction", "handleUiAction(Lworks/temper/flexpool/list/ui/FlexpoolsUiAction;)V", 0);
                composerImpl.a0(uiActionHandler);
            }
            KFunction onUiAction = (KFunction) uiActionHandler;
            composerImpl.p(false);
            FlexpoolsContentKt.FlexpoolsContent(uiState, actionState, (Function1) onUiAction, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    public FlexpoolsListScreenContent(FlexpoolsFragment flexpoolsFragment) {
        this.fragment = flexpoolsFragment;
    }
}
