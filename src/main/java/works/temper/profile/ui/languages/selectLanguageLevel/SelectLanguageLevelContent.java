/*
 * Supplies the language level picker content of SelectLanguageLevelFragment as a Function2 over a
 * Composer and an int flag word. When the body runs, it reads the LanguageSelection from the view
 * model's languageLevelFlow. It passes that selection to LanguageLevelScreens.LanguageLevelPicker
 * together with a callable reference to the view model's selectLanguageLevel. The view model is
 * fetched through the fragment's viewModelDelegate each time it is needed.
 */
package works.temper.profile.ui.languages.selectLanguageLevel;

import languagelevel.LanguageSelection;

import screens.LanguageLevelScreens;

import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptySentinel;

import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SelectLanguageLevelContent implements Function2 {

    public final SelectLanguageLevelFragment fragment;

    public SelectLanguageLevelContent(SelectLanguageLevelFragment selectLanguageLevelFragment) {
        this.fragment = selectLanguageLevelFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip to the end of the group when nothing changed and the composer allows skipping
        if ((intValue & 3) != 2 || !((d_2) composer).x()) {
            // The selection comes from getValue on the object a_2.c builds from languageLevelFlow
            // and this composer.
            LanguageSelection languageSelection = (LanguageSelection) androidx.lifecycle.compose.a_2.c(((SelectLanguageLevelViewModel) this.fragment.viewModelDelegate.getValue()).languageLevelFlow, composer).getValue();
            SelectLanguageLevelViewModel selectLanguageLevelViewModel = (SelectLanguageLevelViewModel) this.fragment.viewModelDelegate.getValue();
            d_2 composerImpl = (d_2) composer;
            composerImpl.Q(-1091732625);
            // The selectLanguageLevel reference is rebuilt only when h returns true for the view
            // model or G yields the EMPTY sentinel. Its leading 1 matches the single LanguageLevel
            // parameter and the Function1 cast at the picker call.
            boolean changed = composerImpl.h(selectLanguageLevelViewModel);
            Object remembered = composerImpl.G();
            ComposerEmptySentinel empty = ComposerCompanion.EMPTY;
            if (changed || remembered == empty) {
                remembered = new SelectLanguageLevelFragment$onCreateView$1$1$1$1(1, selectLanguageLevelViewModel, SelectLanguageLevelViewModel.class, "selectLanguageLevel", "selectLanguageLevel(Lworks/temper/quatavan/core/domain/languages/LanguageLevel;)V", 0);
                composerImpl.a0(remembered);
            }
            KFunction selectFunction = (KFunction) remembered;
            composerImpl.p(false);
            LanguageLevelScreens.LanguageLevelPicker(languageSelection, (Function1) selectFunction, composerImpl, 0);
        } else {
            ((d_2) composer).K();
        }
        return Unit.INSTANCE;
    }
}
