/*
 * Builds the delete-language screen on each run unless the changedFlags test sends control to
 * runtimeComposer.K(). Three values come from the fragment's view model: deleteUiState, isLoading
 * and showConfirmationDialog are each passed with the composer to
 * androidx.lifecycle.compose.a_2.c, and getValue() is read. Five view-model methods are wrapped as
 * zero-argument callbacks, and each callback is kept between runs through the composer's G()/a0()
 * pair. All eight values go positionally to DeleteLanguageComposables.DeleteLanguageScreen.
 */
package works.temper.profile.ui.languages.deleteLanguage;

import V0.S_2;
import V0.f_2;
import V0.g_2;

import deletelanguage.DeleteLanguageUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Holds only the owning fragment, and getViewModel() is called again for every value and callback,
 * so nothing from the view model is stored in this object.
 */
public final class DeleteLanguageContent implements Function2 {
    public final DeleteLanguageFragment this$0;

    public DeleteLanguageContent(DeleteLanguageFragment deleteLanguageFragment) {
        this.this$0 = deleteLanguageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        g_2 composer = (g_2) composerArg;
        androidx.compose.runtime.d_2 runtimeComposer;
        // Only the low two bits of changedFlags count. With flags 6, 6 & 3 = 2, and if x() also
        // returns true, K() runs and nothing below does. With flags 7 the result is 3, so the
        // screen is built; && means the cast to d_2 happens only after the bit test passes.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
            runtimeComposer.K();
        } else {
            DeleteLanguageFragment fragment = this.this$0;
            // Each getValue() runs during this invoke, so the screen gets the values current now;
            // the next two reads unbox Boolean and throw NullPointerException if a source yields
            // null.
            DeleteLanguageUiState deleteUiState$delegate = (DeleteLanguageUiState) androidx.lifecycle.compose.a_2
                    .c(fragment.getViewModel().deleteUiState, composer).getValue();
            boolean isLoading$delegate = (Boolean) androidx.lifecycle.compose.a_2.c(fragment.getViewModel().isLoading, composer)
                    .getValue();
            boolean showConfirmationDialog$delegate = (Boolean) androidx.lifecycle.compose.a_2
                    .c(fragment.getViewModel().showConfirmationDialog, composer).getValue();
            DeleteLanguageViewModel viewModel = fragment.getViewModel();
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            composerImpl.Q(1305957606);
            boolean changed = composerImpl.h(viewModel);
            Object backRememberedValue = composerImpl.G();
            S_2 position = f_2.a;
            // The callback is rebuilt and stored with a0() only when h(viewModel) returns true or
            // G() returns the very object f_2.a, which is an identity check; otherwise the value
            // from G() is reused unchanged. The four blocks below repeat this test with their own
            // Q key.
            if (changed || backRememberedValue == position) {
                // The leading 0 matches the empty parameter list in "goBack()V", and the result is
                // cast to Function0 below, so binding a method that takes parameters would need
                // another arity and cast.
                backRememberedValue = new DeleteLanguageFragment$onCreateView$1$1$1$1(0, viewModel,
                        DeleteLanguageViewModel.class, "goBack", "goBack()V", 0);
                composerImpl.a0(backRememberedValue);
            }
            KFunction onBackFunction = (KFunction) backRememberedValue;
            // Closes the Q(1305957606) bracket opened above once the remembered value is settled.
            composerImpl.p(false);
            Function0 onBackAction = (Function0) onBackFunction;

            DeleteLanguageViewModel viewModel2 = fragment.getViewModel();
            composerImpl.Q(1305959835);
            boolean changed2 = composerImpl.h(viewModel2);
            Object rememberedValue = composerImpl.G();
            if (changed2 || rememberedValue == position) {
                rememberedValue = new DeleteLanguageFragment$onCreateView$1$1$2$1(0, viewModel2,
                        DeleteLanguageViewModel.class, "requestDeletionConfirmation", "requestDeletionConfirmation()V", 0);
                composerImpl.a0(rememberedValue);
            }
            KFunction onRequestDeletionAction = (KFunction) rememberedValue;
            composerImpl.p(false);
            Function0 onDeleteAccountAction = (Function0) onRequestDeletionAction;
            
            DeleteLanguageViewModel viewModel3 = fragment.getViewModel();

            composerImpl.Q(1305962218);
            boolean changed3 = composerImpl.h(viewModel3);
            Object rememberedValue2 = composerImpl.G();
            if (changed3 || rememberedValue2 == position) {
                rememberedValue2 = new DeleteLanguageFragment$onCreateView$1$1$3$1(0, viewModel3,
                        DeleteLanguageViewModel.class, "errorShown", "errorShown()V", 0);
                composerImpl.a0(rememberedValue2);
            }
            KFunction onDeleteErrorShownAction = (KFunction) rememberedValue2;
            composerImpl.p(false);
            Function0 onDeleteErrorShownAction2 = (Function0) onDeleteErrorShownAction;

            DeleteLanguageViewModel viewModel4 = fragment.getViewModel();

            composerImpl.Q(1305964472);
            boolean changed4 = composerImpl.h(viewModel4);
            Object rememberedValue3 = composerImpl.G();
            if (changed4 || rememberedValue3 == position) {
                rememberedValue3 = new DeleteLanguageFragment$onCreateView$1$1$4$1(0, viewModel4,
                        DeleteLanguageViewModel.class, "hideDeletionConfirmation", "hideDeletionConfirmation()V", 0);
                composerImpl.a0(rememberedValue3);
            }
            KFunction onDismissDeletionConfirmationAction = (KFunction) rememberedValue3;
            composerImpl.p(false);
            Function0 onDismissDeletionConfirmationAction2 = (Function0) onDismissDeletionConfirmationAction;
            DeleteLanguageViewModel viewModel5 = fragment.getViewModel();
            composerImpl.Q(1305967160);
            boolean changed5 = composerImpl.h(viewModel5);
            Object rememberedValue4 = composerImpl.G();
            if (changed5 || rememberedValue4 == position) {
                rememberedValue4 = new DeleteLanguageFragment$onCreateView$1$1$5$1(0, viewModel5,
                        DeleteLanguageViewModel.class, "deleteLanguageExperience", "deleteLanguageExperience()V", 0);
                composerImpl.a0(rememberedValue4);
            }
            KFunction onDeleteConfirmationAction = (KFunction) rememberedValue4;
            composerImpl.p(false);
            Function0 onDeleteConfirmedAction = (Function0) onDeleteConfirmationAction;
            // Arguments are positional: state, loading flag, dialog flag, then the back,
            // request-deletion, error-shown, dismiss and confirm callbacks, then the composer and
            // 0. Swapping two Function0 values still compiles but binds a callback to the wrong
            // view-model method.
            DeleteLanguageComposables.DeleteLanguageScreen(deleteUiState$delegate, isLoading$delegate, showConfirmationDialog$delegate, onBackAction, onDeleteAccountAction, onDeleteErrorShownAction2, onDismissDeletionConfirmationAction2, onDeleteConfirmedAction,
                    composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
