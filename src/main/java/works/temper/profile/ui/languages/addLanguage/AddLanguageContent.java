/*
 * Builds the add-language screen each time it is invoked with a composer and an int, and may
 * return Unit early when the low bits of the int and x() allow it. A full pass reads two values
 * from the view model: the AddLanguageState view state and a Boolean common-error flag. It then
 * makes five zero-argument callbacks bound to view model methods, each stored through the
 * composer. The state, flag and callbacks go to AddLanguageContentKt.AddLanguageContent. The
 * fragment is the only stored state.
 */
package works.temper.profile.ui.languages.addLanguage;

import addlanguage.AddLanguageState;

import androidx.compose.runtime.ComposerImpl;

import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptySentinel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddLanguageContent implements Function2 {
    /**
     * The only field; each of the seven getViewModel calls in a full pass goes through it.
     */
    public final AddLanguageFragment fragment;
    public AddLanguageContent(AddLanguageFragment addLanguageFragment) {
        this.fragment = addLanguageFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2) {
            // Only the low two bits of the second argument count: 2 or 6 give 2 and return early
            // when x() is true, while 0, 1 or 3 always continue.
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.x()) {
                composer2.K();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composer3 = (ComposerImpl) composer;
        // The view state and the error flag are read as two separate snapshots, both before any
        // callback is built.
        AddLanguageState s = (AddLanguageState) androidx.lifecycle.compose.a_2.c(this.fragment.getViewModel().getViewState(), composer).getValue();
        // Unboxing with booleanValue throws a NullPointerException if the commonError value read
        // here is null.
        boolean booleanValue = ((Boolean) androidx.lifecycle.compose.a_2.c(this.fragment.getViewModel().getCommonError(), composer).getValue()).booleanValue();
        AddLanguageViewModel viewModel = this.fragment.getViewModel();
        // Each action is remembered as a bound view model reference until the view model changes
        composer3.Q(501219792);
        // A new bound reference is made only when h returns true for this view model or G returns
        // the Empty sentinel; otherwise G's object is reused. The same Q, h, G, a0, p sequence,
        // each with its own integer for Q, repeats for all five callbacks.
        boolean changed = composer3.h(viewModel);
        Object obj3 = composer3.G();
        ComposerEmptySentinel empty = ComposerCompanion.Empty;
        if (changed || obj3 == empty) {
            obj3 = new AddLanguageFragment$onCreateView$1$1$1$1(0, viewModel,
                    AddLanguageViewModel.class, "goBack", "goBack()V", 0);
            composer3.a0(obj3);
        }
        composer3.p(false);
        Function0<Unit> function0 = (Function0<Unit>) obj3;
        AddLanguageViewModel viewModel2 = this.fragment.getViewModel();
        composer3.Q(501221596);
        boolean changed2 = composer3.h(viewModel2);
        Object obj4 = composer3.G();
        if (changed2 || obj4 == empty) {
            obj4 = new AddLanguageFragment$onCreateView$1$1$2$1(0, viewModel2, AddLanguageViewModel.class,
                    "goToSelectLanguage", "goToSelectLanguage()V", 0);
            composer3.a0(obj4);
        }
        composer3.p(false);
        Function0<Unit> function02 = (Function0<Unit>) obj4;
        AddLanguageViewModel viewModel3 = this.fragment.getViewModel();
        composer3.Q(501223937);
        boolean changed3 = composer3.h(viewModel3);
        Object obj5 = composer3.G();
        if (changed3 || obj5 == empty) {
            obj5 = new AddLanguageFragment$onCreateView$1$1$3$1(0, viewModel3, AddLanguageViewModel.class,
                    "goToSelectLanguageLevel", "goToSelectLanguageLevel()V", 0);
            composer3.a0(obj5);
        }
        composer3.p(false);
        Function0<Unit> function03 = (Function0<Unit>) obj5;
        AddLanguageViewModel viewModel4 = this.fragment.getViewModel();
        composer3.Q(501226165);
        boolean changed4 = composer3.h(viewModel4);
        Object obj6 = composer3.G();
        if (changed4 || obj6 == empty) {
            obj6 = new AddLanguageFragment$onCreateView$1$1$4$1(0, viewModel4, AddLanguageViewModel.class, "addLanguage",
                    "addLanguage()V", 0);
            composer3.a0(obj6);
        }
        composer3.p(false);
        Function0<Unit> function04 = (Function0<Unit>) obj6;
        AddLanguageViewModel viewModel5 = this.fragment.getViewModel();
        composer3.Q(501228052);
        boolean changed5 = composer3.h(viewModel5);
        Object obj7 = composer3.G();
        if (changed5 || obj7 == empty) {
            obj7 = new AddLanguageFragment$onCreateView$1$1$5$1(0, viewModel5, AddLanguageViewModel.class, "errorShown",
                    "errorShown()V", 0);
            composer3.a0(obj7);
        }
        composer3.p(false);
        Function0<Unit> function05 = (Function0<Unit>) obj7;
        // Parameter order matters: state, error flag, then goBack, goToSelectLanguage,
        // goToSelectLanguageLevel, addLanguage and errorShown. The five share the Function0 type,
        // so a swap compiles yet triggers the wrong method.
        AddLanguageContentKt.AddLanguageContent(s, booleanValue, function0, function02, function03, function04, function05, composer3, 0);
        return Unit.INSTANCE;
    }
}
