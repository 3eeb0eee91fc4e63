/*
 * Renders the saved filters screen each time it is invoked with a composer and an integer of
 * flags. On a full pass it turns the view model's uiState and savedSearchListState flows into
 * State values and reads their current values. It then builds six references bound to view model
 * methods. Each reference comes from G() and is only built anew, and handed to a0, when h()
 * returns true for the view model or G() gives the empty marker, so unchanged passes give
 * SavedSearchScreen the same callback objects. getViewModel() is called again before each of the
 * six blocks.
 */
package works.temper.filters.ui.savedSearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;


import savedfilters.SavedFiltersUiState;

import liststate.SavedSearchListState;

import works.temper.filters.ui.savedSearch.composable.SavedSearchScreenKt;

/**
 * Function2 over a Composer and an Integer whose low two bits decide whether the body runs; the
 * result is always Unit.
 */
public final class SavedFiltersScreenContent implements Function2 {
    /**
     * Source of the view model for both flows and all six callbacks; it is final and set only by
     * the constructor.
     */
    public final SavedFiltersFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        d_2 skippingComposer;
        // Skips this group when nothing has to be recomposed
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (d_2) composer).x()) {
            // Taken only when the low two bits equal 2 and x() is true: flags 6 give 6 & 3 = 2 and
            // may skip, while flags 7 give 3 and always take the else branch.
            skippingComposer.K();
        } else {
            SavedFiltersFragment savedFiltersFragment = this.fragment;
            SavedFiltersViewModel stateViewModel = savedFiltersFragment.getViewModel();
            // A new instance is created on every full pass and passed next to the uiState flow.
            SavedFiltersUiState initialUiState = new SavedFiltersUiState();
            State uiState$delegate = androidx.lifecycle.compose.a_2.a(stateViewModel.uiState, initialUiState, composer, 0);
            State state = e_2.c(savedFiltersFragment.getViewModel().savedSearchListState, null, null, composer, 48, 2);
            // Both values are read before any callback is built, so SavedSearchScreen receives the
            // values read at this point of the pass.
            SavedFiltersUiState uiState = (SavedFiltersUiState) uiState$delegate.getValue();
            SavedSearchListState savedSearchListState = (SavedSearchListState) state.getValue();
            SavedFiltersViewModel viewModel = savedFiltersFragment.getViewModel();
            d_2 composerImpl = (d_2) composer;
            // Each of the six blocks opens with Q and a key of its own and closes with p(false);
            // the keys differ from block to block.
            composerImpl.Q(1980997637);
            boolean changed = composerImpl.h(viewModel);
            Object savedSearchActionAction = composerImpl.G();
            Object empty = Composer.Companion.getEmpty();
            // The object from the previous pass is kept unless h() returned true for this view
            // model or G() returned the empty marker from Composer.Companion.
            if (changed || savedSearchActionAction == empty) {
                // Arity 1 matches the single SavedSearchActionMode parameter in the signature
                // string, and the object is later cast through KFunction to Function1.
                savedSearchActionAction = new SavedFiltersFragment$onCreateView$1$1$1$1$1(1, viewModel, SavedFiltersViewModel.class, "onSavedSearchActionClick", "onSavedSearchActionClick(Lworks/temper/filters/ui/savedSearch/composable/SavedSearchActionMode;)V", 0);
                composerImpl.a0(savedSearchActionAction);
            }
            KFunction onSavedSearchActionClick = (KFunction) savedSearchActionAction;
            composerImpl.p(false);
            SavedFiltersViewModel viewModel2 = savedFiltersFragment.getViewModel();
            composerImpl.Q(1981000218);
            boolean changed2 = composerImpl.h(viewModel2);
            Object backPressedAction = composerImpl.G();
            if (changed2 || backPressedAction == empty) {
                // onBackPressed() takes no argument, so the arity is 0 and the reference is passed
                // to SavedSearchScreen as a Function0.
                backPressedAction = new SavedFiltersFragment$onCreateView$1$1$1$2$1(0, viewModel2, SavedFiltersViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composerImpl.a0(backPressedAction);
            }
            KFunction onBackPressed = (KFunction) backPressedAction;
            composerImpl.p(false);
            SavedFiltersViewModel viewModel3 = savedFiltersFragment.getViewModel();
            composerImpl.Q(1981002717);
            boolean changed3 = composerImpl.h(viewModel3);
            Object applySavedSearchAction = composerImpl.G();
            if (changed3 || applySavedSearchAction == empty) {
                // applySavedSearch, deleteSavedSearch and onSavedSearchDeleteStarted each take one
                // SavedSearch, hence arity 1 here and in the next two blocks, and the Function1
                // casts at the call.
                applySavedSearchAction = new SavedFiltersFragment$onCreateView$1$1$1$3$1(1, viewModel3, SavedFiltersViewModel.class, "applySavedSearch", "applySavedSearch(Lworks/temper/filters/data/filters/SavedSearch;)V", 0);
                composerImpl.a0(applySavedSearchAction);
            }
            KFunction onApplySavedSearch = (KFunction) applySavedSearchAction;
            composerImpl.p(false);
            SavedFiltersViewModel viewModel4 = savedFiltersFragment.getViewModel();
            composerImpl.Q(1981005118);
            boolean changed4 = composerImpl.h(viewModel4);
            Object deleteSavedSearchAction = composerImpl.G();
            if (changed4 || deleteSavedSearchAction == empty) {
                deleteSavedSearchAction = new SavedFiltersFragment$onCreateView$1$1$1$4$1(1, viewModel4, SavedFiltersViewModel.class, "deleteSavedSearch", "deleteSavedSearch(Lworks/temper/filters/data/filters/SavedSearch;)V", 0);
                composerImpl.a0(deleteSavedSearchAction);
            }
            KFunction onDeleteSavedSearch = (KFunction) deleteSavedSearchAction;
            composerImpl.p(false);
            SavedFiltersViewModel viewModel5 = savedFiltersFragment.getViewModel();
            composerImpl.Q(1981007783);
            boolean changed5 = composerImpl.h(viewModel5);
            Object deleteStartedAction = composerImpl.G();
            if (changed5 || deleteStartedAction == empty) {
                deleteStartedAction = new SavedFiltersFragment$onCreateView$1$1$1$5$1(1, viewModel5, SavedFiltersViewModel.class, "onSavedSearchDeleteStarted", "onSavedSearchDeleteStarted(Lworks/temper/filters/data/filters/SavedSearch;)V", 0);
                composerImpl.a0(deleteStartedAction);
            }
            KFunction onDeleteSavedSearchStarted = (KFunction) deleteStartedAction;
            composerImpl.p(false);
            SavedFiltersViewModel viewModel6 = savedFiltersFragment.getViewModel();
            composerImpl.Q(1981010694);
            boolean changed6 = composerImpl.h(viewModel6);
            Object deleteCancelAction = composerImpl.G();
            if (changed6 || deleteCancelAction == empty) {
                // Like onBackPressed, onSavedSearchDeleteCancel takes no argument, so it has arity
                // 0 and is passed as a Function0.
                deleteCancelAction = new SavedFiltersFragment$onCreateView$1$1$1$6$1(0, viewModel6, SavedFiltersViewModel.class, "onSavedSearchDeleteCancel", "onSavedSearchDeleteCancel()V", 0);
                composerImpl.a0(deleteCancelAction);
            }
            KFunction onDeleteSavedSearchCancel = (KFunction) deleteCancelAction;
            composerImpl.p(false);
            // Positions must match SavedSearchScreen's parameters: onBackPressed comes third as a
            // Function0, then four Function1 callbacks, then onDeleteSavedSearchCancel as a
            // Function0, then the composer and 0.
            SavedSearchScreenKt.SavedSearchScreen(uiState, savedSearchListState, (Function0) onBackPressed, (Function1) onSavedSearchActionClick, (Function1) onApplySavedSearch, (Function1) onDeleteSavedSearch, (Function1) onDeleteSavedSearchStarted, (Function0) onDeleteSavedSearchCancel, composerImpl, 0);
        }
        // Unit is returned on both branches, since Function2 must give back an Object.
        return Unit.INSTANCE;
    }

    public SavedFiltersScreenContent(SavedFiltersFragment fragment) {
        this.fragment = fragment;
    }
}
