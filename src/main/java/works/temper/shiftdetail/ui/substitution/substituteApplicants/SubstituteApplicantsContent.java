/*
 * Content lambda for the substitute applicants screen. On each non-skipped run it reads two State
 * holders, the applicants UI state and an ErrorInfo status. It then builds or reuses four function
 * references bound to the fragment's view model: swipe, close, accept and error shown. It passes
 * all of them to the SubstituteApplicantsContent composable. Each reference is rebuilt only when
 * h(viewModel) is true or G() yields the f_2.a value, and each Q(...) block ends with p(false).
 * When the low two bits of the int mask equal 2 and x() is true, only K() runs.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants;

import errors.ErrorInfo;

import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.d_2;

import substitution2.SubstituteApplicantsUiState;

import works.temper.shiftdetail.ui.substitution.substituteApplicants.composables.SubstituteApplicantsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SubstituteApplicantsContent implements Function2 {
    public final State statusState;
    public final SubstituteApplicantsFragment fragment;
    public final State uiState;

    /**
     * Argument order is UI state, then status state, then fragment. The two State parameters share
     * a type, so swapping them at a call site compiles but fails at the casts below.
     */
    public SubstituteApplicantsContent(State uiStateHolder, State statusStateHolder, SubstituteApplicantsFragment substituteApplicantsFragment) {
        this.uiState = uiStateHolder;
        this.statusState = statusStateHolder;
        this.fragment = substituteApplicantsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            SubstituteApplicantsUiState substituteApplicantsUiState = (SubstituteApplicantsUiState) this.uiState.getValue();
            // The status value is read on every non-skipped run alongside the UI state, and it
            // must hold an ErrorInfo or the cast fails.
            ErrorInfo errorInfo = (ErrorInfo) this.statusState.getValue();
            SubstituteApplicantsViewModel viewModel = this.fragment.getViewModel();
            // Function references are remembered and only recreated when the view model changes
            ((d_2) composer).Q(-511534919);
            boolean changed = ((d_2) composer).h(viewModel);
            Object remembered = ((d_2) composer).G();
            Object composerEmptySentinel = f_2.a;
            if (changed || remembered == composerEmptySentinel) {
                // onSwipeProfile(I)V takes one int, so arity 1 and the later Function1 cast.
                remembered = new SubstituteApplicantsSwipeFunction(1, viewModel, SubstituteApplicantsViewModel.class, "onSwipeProfile", "onSwipeProfile(I)V", 0);
                ((d_2) composer).a0(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            ((d_2) composer).p(false);
            SubstituteApplicantsViewModel viewModel2 = this.fragment.getViewModel();
            ((d_2) composer).Q(-511532545);
            boolean changed2 = ((d_2) composer).h(viewModel2);
            Object remembered2 = ((d_2) composer).G();
            if (changed2 || remembered2 == composerEmptySentinel) {
                // onCloseButtonClicked()V takes no arguments, so this reference becomes a
                // Function0.
                remembered2 = new SubstituteApplicantsCloseFunction(0, viewModel2, SubstituteApplicantsViewModel.class, "onCloseButtonClicked", "onCloseButtonClicked()V", 0);
                ((d_2) composer).a0(remembered2);
            }
            KFunction kFunction2 = (KFunction) remembered2;
            ((d_2) composer).p(false);
            SubstituteApplicantsViewModel viewModel3 = this.fragment.getViewModel();
            ((d_2) composer).Q(-511530051);
            boolean changed3 = ((d_2) composer).h(viewModel3);
            Object remembered3 = ((d_2) composer).G();
            if (changed3 || remembered3 == composerEmptySentinel) {
                // onAcceptSubstitute also takes a single int, giving a second Function1 of the
                // same shape as the swipe reference.
                remembered3 = new SubstituteApplicantsAcceptFunction(1, viewModel3, SubstituteApplicantsViewModel.class, "onAcceptSubstitute", "onAcceptSubstitute(I)V", 0);
                ((d_2) composer).a0(remembered3);
            }
            KFunction kFunction3 = (KFunction) remembered3;
            ((d_2) composer).p(false);
            SubstituteApplicantsViewModel viewModel4 = this.fragment.getViewModel();
            ((d_2) composer).Q(-511527784);
            boolean changed4 = ((d_2) composer).h(viewModel4);
            Object remembered4 = ((d_2) composer).G();
            if (changed4 || remembered4 == composerEmptySentinel) {
                // onErrorShowed()V takes no arguments and becomes the second Function0.
                remembered4 = new SubstituteApplicantsErrorShownFunction(0, viewModel4, SubstituteApplicantsViewModel.class, "onErrorShowed", "onErrorShowed()V", 0);
                ((d_2) composer).a0(remembered4);
            }
            KFunction kFunction4 = (KFunction) remembered4;
            ((d_2) composer).p(false);
            // The order passed is swipe, accept, close, then error shown. Swipe and accept are
            // both int Function1 values, and close and error shown are both Function0. Swapping
            // either pair compiles but routes the screen's events to the wrong view model method.
            SubstituteApplicantsContentKt.SubstituteApplicantsContent(substituteApplicantsUiState, errorInfo, (Function1) kFunction, (Function1) kFunction3, (Function0) kFunction2, (Function0) kFunction4, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
