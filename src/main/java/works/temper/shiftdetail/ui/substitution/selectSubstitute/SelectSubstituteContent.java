/*
 * Content lambda for the select-substitute screen. On each non-skipped run it reads the current
 * SelectSubstitutionUIState from the stored State. It then builds or reuses four function
 * references bound to the fragment's view model: back, share, applicant selection and reload.
 * These are passed to SelectSubstituteScreen. Each reference is rebuilt only when h(viewModel) is
 * true or G() returns the f_2.a value, and every such block is closed by p(false) before the next
 * begins. The int mask decides whether K() is called in place of rendering.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute;

import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.d_2;

import app.substitution.SelectSubstitutionUIState;

import substitutescreens.SelectSubstituteScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SelectSubstituteContent implements Function2 {
    public final SelectSubstituteFragment fragment;
    public final State uiState;

    public SelectSubstituteContent(State uiStateHolder, SelectSubstituteFragment selectSubstituteFragment) {
        this.uiState = uiStateHolder;
        this.fragment = selectSubstituteFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            // The State value is read inside this lambda on every non-skipped run, and the cast
            // fails if the State holds anything other than a SelectSubstitutionUIState.
            SelectSubstitutionUIState selectSubstituteUiState = (SelectSubstitutionUIState) this.uiState.getValue();
            SelectSubstituteViewModel viewModel = this.fragment.getViewModel();
            // Function references are remembered and only recreated when the view model changes
            ((d_2) composer).Q(442783966);
            boolean changed = ((d_2) composer).h(viewModel);
            Object remembered = ((d_2) composer).G();
            Object composerEmptySentinel = f_2.a;
            if (changed || remembered == composerEmptySentinel) {
                // onBackButtonClicked()V takes no arguments, matching the arity 0, so this
                // reference is later cast to Function0 and used as the back handler.
                remembered = new SelectSubstituteClearFunction(0, viewModel, SelectSubstituteViewModel.class, "onBackButtonClicked", "onBackButtonClicked()V", 0);
                ((d_2) composer).a0(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            ((d_2) composer).p(false);
            SelectSubstituteViewModel viewModel2 = this.fragment.getViewModel();
            ((d_2) composer).Q(442786495);
            boolean changed2 = ((d_2) composer).h(viewModel2);
            Object remembered2 = ((d_2) composer).G();
            if (changed2 || remembered2 == composerEmptySentinel) {
                // Arity 1 matches the one String parameter of onShareButtonClicked, so this
                // becomes the Function1 share callback.
                remembered2 = new SelectSubstituteShareLinkFunction(1, viewModel2, SelectSubstituteViewModel.class, "onShareButtonClicked", "onShareButtonClicked(Ljava/lang/String;)V", 0);
                ((d_2) composer).a0(remembered2);
            }
            KFunction kFunction2 = (KFunction) remembered2;
            ((d_2) composer).p(false);
            SelectSubstituteViewModel viewModel3 = this.fragment.getViewModel();
            ((d_2) composer).Q(442789022);
            boolean changed3 = ((d_2) composer).h(viewModel3);
            Object remembered3 = ((d_2) composer).G();
            if (changed3 || remembered3 == composerEmptySentinel) {
                // Its one parameter is a SubstitutionApplication, per the signature, and it is
                // handed to the screen as the first callback.
                remembered3 = new SelectSubstituteApplicantFunction(1, viewModel3, SelectSubstituteViewModel.class, "onApplicantSelected", "onApplicantSelected(Lcom/caltatro/works/substitution/domain/entities/SubstitutionApplication;)V", 0);
                ((d_2) composer).a0(remembered3);
            }
            KFunction kFunction3 = (KFunction) remembered3;
            ((d_2) composer).p(false);
            SelectSubstituteViewModel viewModel4 = this.fragment.getViewModel();
            ((d_2) composer).Q(442791155);
            boolean changed4 = ((d_2) composer).h(viewModel4);
            Object remembered4 = ((d_2) composer).G();
            if (changed4 || remembered4 == composerEmptySentinel) {
                // onReload()V takes no arguments, so this becomes the second Function0, passed
                // last among the callbacks.
                remembered4 = new SelectSubstituteSharedFunction(0, viewModel4, SelectSubstituteViewModel.class, "onReload", "onReload()V", 0);
                ((d_2) composer).a0(remembered4);
            }
            KFunction kFunction4 = (KFunction) remembered4;
            ((d_2) composer).p(false);
            // The argument order differs from the build order: selection, back, share, then
            // reload. The two Function0 values could be swapped without a compile error, which
            // would wire back and reload to each other's action.
            SelectSubstituteScreenKt.SelectSubstituteScreen(selectSubstituteUiState, (Function1) kFunction3, (Function0) kFunction, (Function1) kFunction2, (Function0) kFunction4, composer, 0);
        }
        // Unit is returned on both paths so the lambda satisfies Function2 whether it skipped or
        // rendered.
        return Unit.INSTANCE;
    }
}
