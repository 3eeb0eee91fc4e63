/*
 * Supplies the composable content of SelectLanguageFragment as a Function2 over a Composer and an
 * int flag word. When the body runs, it reads a LanguageListModel from the view model's
 * languageFlow. It hands that model to LanguageSelectionScreens.SearchLanguageScreen along with
 * five callable references bound to SelectLanguageViewModel methods. Each reference is stored
 * through the composer and reused on later calls unless h returns true for the view model or G
 * yields the EMPTY sentinel. The class keeps only the fragment, and all state lives in the view
 * model.
 */
package works.temper.profile.ui.languages.selectLanguage;

import app.textfield.LanguageSelectionScreens;

import app.ui.screens.LanguageListModel;

import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptySentinel;

import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SelectLanguageContent implements Function2 {

    /**
     * Read through viewModel() once for the flow and once per callback block, so each reference
     * binds whatever view model the fragment returns at that moment.
     */
    public final SelectLanguageFragment fragment;

    public SelectLanguageContent(SelectLanguageFragment selectLanguageFragment) {
        this.fragment = selectLanguageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits decide the skip test. A flag word of 6 (binary 110) gives 2 and
        // skips if x() is true, while 4, 5 or 7 give 0, 1 or 3 and always run the body.
        int intValue = ((Number) obj2).intValue();
        // Skip to the end of the group when nothing changed and the composer allows skipping
        if ((intValue & 3) != 2 || !((d_2) composer).x()) {
            // The model comes from getValue on the object a_2.c builds from languageFlow and this
            // composer.
            LanguageListModel languageListModel = (LanguageListModel) androidx.lifecycle.compose.a_2.c(this.fragment.viewModel().languageFlow, composer).getValue();
            SelectLanguageViewModel viewModel = this.fragment.viewModel();
            d_2 composerImpl = (d_2) composer;
            composerImpl.Q(1443559590);
            // A new goBack reference is built only when h returns true for this view model or G
            // returns the EMPTY sentinel. Otherwise the object from G is reused, and only a newly
            // built one is passed to a0.
            boolean changedGoBack = composerImpl.h(viewModel);
            Object goBackRef = composerImpl.G();
            ComposerEmptySentinel empty = ComposerCompanion.EMPTY;
            if (changedGoBack || goBackRef == empty) {
                // The leading 0 or 1 matches the parameter count in the signature string and the
                // Function0 or Function1 cast applied afterwards, so the two must change together.
                goBackRef = new SelectLanguageFragment$onCreateView$1$1$1$1(0, viewModel, SelectLanguageViewModel.class, "goBack", "goBack()V", 0);
                composerImpl.a0(goBackRef);
            }
            KFunction goBackFunction = (KFunction) goBackRef;
            composerImpl.p(false);
            Function0 onBack = (Function0) goBackFunction;
            SelectLanguageViewModel viewModel2 = this.fragment.viewModel();
            // The same sequence repeats for each remaining callback in a fixed order: Q with its
            // own constant, h, G, an optional a0, then p(false).
            composerImpl.Q(1443561390);
            boolean changedSelect = composerImpl.h(viewModel2);
            Object selectRef = composerImpl.G();
            if (changedSelect || selectRef == empty) {
                selectRef = new SelectLanguageFragment$onCreateView$1$1$2$1(1, viewModel2, SelectLanguageViewModel.class, "selectLanguage", "selectLanguage(Lworks/temper/quatavan/core/domain/languages/Language;)V", 0);
                composerImpl.a0(selectRef);
            }
            KFunction selectFunction = (KFunction) selectRef;
            composerImpl.p(false);
            Function1 onSelectLanguage = (Function1) selectFunction;
            SelectLanguageViewModel viewModel3 = this.fragment.viewModel();
            composerImpl.Q(1443563702);
            boolean changedSearch = composerImpl.h(viewModel3);
            Object searchRef = composerImpl.G();
            if (changedSearch || searchRef == empty) {
                searchRef = new SelectLanguageFragment$onCreateView$1$1$3$1(1, viewModel3, SelectLanguageViewModel.class, "changeSearchExpression", "changeSearchExpression(Ljava/lang/String;)V", 0);
                composerImpl.a0(searchRef);
            }
            KFunction searchFunction = (KFunction) searchRef;
            composerImpl.p(false);
            Function1 onSearchChange = (Function1) searchFunction;
            SelectLanguageViewModel viewModel4 = this.fragment.viewModel();
            composerImpl.Q(1443566229);
            boolean changedClear = composerImpl.h(viewModel4);
            Object clearRef = composerImpl.G();
            if (changedClear || clearRef == empty) {
                clearRef = new SelectLanguageFragment$onCreateView$1$1$4$1(0, viewModel4, SelectLanguageViewModel.class, "clearSearchExpression", "clearSearchExpression()V", 0);
                composerImpl.a0(clearRef);
            }
            KFunction clearFunction = (KFunction) clearRef;
            composerImpl.p(false);
            Function0 onSearchClear = (Function0) clearFunction;
            SelectLanguageViewModel viewModel5 = this.fragment.viewModel();
            composerImpl.Q(1443568283);
            boolean changedLoad = composerImpl.h(viewModel5);
            Object loadRef = composerImpl.G();
            if (changedLoad || loadRef == empty) {
                loadRef = new SelectLanguageFragment$onCreateView$1$1$5$1(0, viewModel5, SelectLanguageViewModel.class, "loadUserLanguageExperiences", "loadUserLanguageExperiences()V", 0);
                composerImpl.a0(loadRef);
            }
            KFunction loadFunction = (KFunction) loadRef;
            composerImpl.p(false);
            // Callbacks are positional: back, select, search text change, search clear, then the
            // loader, followed by the composer and 0.
            LanguageSelectionScreens.SearchLanguageScreen(languageListModel, onBack, onSelectLanguage, onSearchChange, onSearchClear, (Function0) loadFunction, composerImpl, 0);
        } else {
            ((d_2) composer).K();
        }
        return Unit.INSTANCE;
    }
}
