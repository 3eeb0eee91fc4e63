/*
 * Content lambda for the shift detail screen's substitution action area. Given the composer and an
 * int mask, it either skips or calls SubstitutionAction with the stored UI model, the fragment's
 * transition name and two Function1 callbacks. The callbacks are Kotlin function references bound
 * to the fragment's view model: showSubstitutionApplicationsList and
 * cancelSubstitutionRequestButtonClicked, each taking a String. A reference is rebuilt only when
 * h(viewModel) returns true or G() yields the f_2.a value; otherwise the object from G() is
 * reused.
 */
package works.temper.shiftdetail.ui.shiftdetail;

import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;

import shift.model.ShiftDetailSubstituteActionUIModel;

import substitutionaction.SubstitutionActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ShiftDetailSubstitutionActionContent implements Function2 {
    public final ShiftDetailFragment fragment;
    public final ShiftDetailSubstituteActionUIModel uiState;

    public ShiftDetailSubstitutionActionContent(ShiftDetailFragment shiftDetailFragment, ShiftDetailSubstituteActionUIModel shiftDetailSubstituteActionUIModel) {
        this.fragment = shiftDetailFragment;
        this.uiState = shiftDetailSubstituteActionUIModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits of the mask are tested. For example, 6 & 3 = 2 lets the skip path
        // run when x() is true, while 3 or 0 always render. The same object is cast to both g_2
        // and d_2, so it must be both.
        g_2 composer = (g_2) obj;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).x()) {
            ((d_2) composer).K();
        } else {
            String transitionName = this.fragment.getTransitionName();
            ShiftDetailViewModel viewModel = this.fragment.getViewModel();
            // Function references are remembered and only recreated when the view model changes
            ((d_2) composer).Q(873060380);
            boolean changed = ((d_2) composer).h(viewModel);
            Object remembered = ((d_2) composer).G();
            Object composerEmptySentinel = f_2.a;
            if (changed || remembered == composerEmptySentinel) {
                // The leading 1 agrees with the single String parameter in the given signature,
                // which is why the result is cast to Function1 further down.
                remembered = new ShiftDetailFragment$handleSubstitutionActionUI$1$1$1$1(1, viewModel, ShiftDetailViewModel.class, "showSubstitutionApplicationsList", "showSubstitutionApplicationsList(Ljava/lang/String;)V", 0);
                ((d_2) composer).a0(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            ((d_2) composer).p(false);
            // The view model is read from the fragment again instead of reusing viewModel, so the
            // second reference is checked against its own lookup.
            ShiftDetailViewModel viewModel2 = this.fragment.getViewModel();
            ((d_2) composer).Q(873063266);
            boolean changed2 = ((d_2) composer).h(viewModel2);
            Object remembered2 = ((d_2) composer).G();
            if (changed2 || remembered2 == composerEmptySentinel) {
                remembered2 = new ShiftDetailFragment$handleSubstitutionActionUI$1$1$2$1(1, viewModel2, ShiftDetailViewModel.class, "cancelSubstitutionRequestButtonClicked", "cancelSubstitutionRequestButtonClicked(Ljava/lang/String;)V", 0);
                ((d_2) composer).a0(remembered2);
            }
            KFunction kFunction2 = (KFunction) remembered2;
            ((d_2) composer).p(false);
            // The first Function1 opens the applications list and the second cancels the request.
            // Swapping them would still compile but would wire each button to the other action.
            SubstitutionActionKt.SubstitutionAction(this.uiState, transitionName, (Function1) kFunction, (Function1) kFunction2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
