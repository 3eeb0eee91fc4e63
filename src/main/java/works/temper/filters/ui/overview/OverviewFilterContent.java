/*
 * Builds the filter overview screen. Each invocation that is not skipped reads uiState as a
 * FilterOverviewUiState and filterState as a FilterOverviewContentState. It creates or reuses
 * twenty callbacks bound to the fragment's view model and passes everything, with the composer, to
 * FilterOverviewContentKt.FilterOverviewContent. Every callback follows one pattern: Q with a
 * distinct constant, h on a freshly fetched view model, and G() for the stored reference. A new
 * bound reference is passed to a0 only when h returned true or G() yielded f_2.a, and p(false)
 * closes the bracket. No callback here is bound to the fragment itself.
 */
package works.temper.filters.ui.overview;

import V0.Q_2;
import V0.S_2;
import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;

import app.jobs.FilterOverviewContentState;

import filter.FilterOverviewUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import works.temper.filters.ui.overview.composables.FilterOverviewContentKt;

/**
 * invoke takes a g_2 and an int flag word; the three fields are set once in the constructor and
 * only read afterwards.
 */
public final class OverviewFilterContent implements Function2 {
    public final Q_2 uiState;
    public final Q_2 filterState;
    public final FilterOverviewFragment fragment;

    /**
     * The parameter names differ from the fields: state goes to uiState and localState goes to
     * filterState.
     */
    public OverviewFilterContent(Q_2 state, Q_2 localState, FilterOverviewFragment fragment) {
        this.uiState = state;
        this.filterState = localState;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // Flags whose low two bits equal 2 (for example 2 or 6), together with x() returning true,
        // run only K(). None of the twenty callbacks or the content call is touched on that pass.
        if ((((Number)obj2).intValue() & 3) == 2 && ((d_2)composer).x()) {
            ((d_2)composer).K();
        }
        else {
            // A value of another type in either holder fails here with ClassCastException before
            // any callback is built.
            FilterOverviewUiState state = (FilterOverviewUiState)this.uiState.getValue();
            FilterOverviewContentState localState = (FilterOverviewContentState)this.filterState.getValue();
            FilterOverviewFragment overviewFragment = this.fragment;
            // The view model is fetched here and again before every later block. Each block checks
            // its own fetched instance with h, so getViewModel() runs twenty times per invocation.
            FilterOverviewViewModel filterOverviewViewModel = overviewFragment.getViewModel();
            ((d_2)composer).Q(811845981);
            // In every block h is called before G(), and each Q(...) is closed by p(false) before
            // the next Q. Adding a callback means adding the whole bracket with a constant of its
            // own.
            boolean changed = ((d_2)composer).h(filterOverviewViewModel);
            Object categoryClickedAction = ((d_2)composer).G();
            // Shared by all twenty blocks: a stored value identical to f_2.a is never used as a
            // callback.
            S_2 emptySentinel = f_2.a;
            if(changed || categoryClickedAction == emptySentinel) {
                // Arity 2 matches onFilterCategoryClicked(Ljava/lang/String;Ljava/lang/String;)V,
                // two Strings, and this reference is cast to Function2 in the final call. The
                // integer and the cast must change together if the method's parameters change.
                categoryClickedAction = new FilterOverviewFragment$onCreateView$1$1$1$1$1(2, filterOverviewViewModel, FilterOverviewViewModel.class, "onFilterCategoryClicked", "onFilterCategoryClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
                ((d_2)composer).a0(categoryClickedAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel1 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811848667);
            boolean changed1 = ((d_2)composer).h(filterOverviewViewModel1);
            Object clientClickedAction = ((d_2)composer).G();
            if(changed1 || clientClickedAction == emptySentinel) {
                // onFilterClientClicked()V takes no arguments, so its arity is 0 and it is cast to
                // Function0. onFilterClientCleared below has the same shape.
                clientClickedAction = new FilterOverviewFragment$onCreateView$1$1$1$2$1(0, filterOverviewViewModel1, FilterOverviewViewModel.class, "onFilterClientClicked", "onFilterClientClicked()V", 0);
                ((d_2)composer).a0(clientClickedAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel2 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811851291);
            boolean changed2 = ((d_2)composer).h(filterOverviewViewModel2);
            Object clientClearedAction = ((d_2)composer).G();
            if(changed2 || clientClearedAction == emptySentinel) {
                clientClearedAction = new FilterOverviewFragment$onCreateView$1$1$1$3$1(0, filterOverviewViewModel2, FilterOverviewViewModel.class, "onFilterClientCleared", "onFilterClientCleared()V", 0);
                ((d_2)composer).a0(clientClearedAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel3 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811854204);
            boolean changed3 = ((d_2)composer).h(filterOverviewViewModel3);
            Object minHourlyRateAction = ((d_2)composer).G();
            if(changed3 || minHourlyRateAction == emptySentinel) {
                // In the JVM descriptor (F)V, F is a float, so this Function1 hands the rate to
                // the view model as a float.
                minHourlyRateAction = new FilterOverviewFragment$onCreateView$1$1$1$4$1(1, filterOverviewViewModel3, FilterOverviewViewModel.class, "onMinHourlyRateChanged", "onMinHourlyRateChanged(F)V", 0);
                ((d_2)composer).a0(minHourlyRateAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel4 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811856733);
            boolean changed4 = ((d_2)composer).h(filterOverviewViewModel4);
            Object locationFilterAction = ((d_2)composer).G();
            if(changed4 || locationFilterAction == emptySentinel) {
                // onLocationFilterClicked()V takes nothing, giving arity 0 like the client
                // callbacks above.
                locationFilterAction = new FilterOverviewFragment$onCreateView$1$1$1$5$1(0, filterOverviewViewModel4, FilterOverviewViewModel.class, "onLocationFilterClicked", "onLocationFilterClicked()V", 0);
                ((d_2)composer).a0(locationFilterAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel5 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811859640);
            boolean changed5 = ((d_2)composer).h(filterOverviewViewModel5);
            Object distanceAction = ((d_2)composer).G();
            if(changed5 || distanceAction == emptySentinel) {
                // (I)V takes one int, giving arity 1; the selected distance reaches the view model
                // as that int.
                distanceAction = new FilterOverviewFragment$onCreateView$1$1$1$6$1(1, filterOverviewViewModel5, FilterOverviewViewModel.class, "onDistanceSelected", "onDistanceSelected(I)V", 0);
                ((d_2)composer).a0(distanceAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel6 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811862169);
            boolean changed6 = ((d_2)composer).h(filterOverviewViewModel6);
            Object capacityTagAction = ((d_2)composer).G();
            if(changed6 || capacityTagAction == emptySentinel) {
                // (Ljava/lang/String;Z)V is a String and a boolean, so arity 2. The substitution,
                // client-tag and language-skill references share this shape, and all four are cast
                // to Function2.
                capacityTagAction = new FilterOverviewFragment$onCreateView$1$1$1$7$1(2, filterOverviewViewModel6, FilterOverviewViewModel.class, "capacityTagSelected", "capacityTagSelected(Ljava/lang/String;Z)V", 0);
                ((d_2)composer).a0(capacityTagAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel7 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811864861);
            boolean changed7 = ((d_2)composer).h(filterOverviewViewModel7);
            Object substitutionTagAction = ((d_2)composer).G();
            if(changed7 || substitutionTagAction == emptySentinel) {
                substitutionTagAction = new FilterOverviewFragment$onCreateView$1$1$1$8$1(2, filterOverviewViewModel7, FilterOverviewViewModel.class, "substitutionTagSelected", "substitutionTagSelected(Ljava/lang/String;Z)V", 0);
                ((d_2)composer).a0(substitutionTagAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel8 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811867481);
            boolean changed8 = ((d_2)composer).h(filterOverviewViewModel8);
            Object clientTagAction = ((d_2)composer).G();
            if(changed8 || clientTagAction == emptySentinel) {
                clientTagAction = new FilterOverviewFragment$onCreateView$1$1$1$9$1(2, filterOverviewViewModel8, FilterOverviewViewModel.class, "onClientTagSelected", "onClientTagSelected(Ljava/lang/String;Z)V", 0);
                ((d_2)composer).a0(clientTagAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel9 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811870010);
            boolean changed9 = ((d_2)composer).h(filterOverviewViewModel9);
            Object timeFilterAction = ((d_2)composer).G();
            if(changed9 || timeFilterAction == emptySentinel) {
                // The only three-parameter callback: two ints (II) and a TimeSelectorType, so
                // arity 3 and the Function3 cast.
                timeFilterAction = new FilterOverviewFragment$onCreateView$1$1$1$10$1(3, filterOverviewViewModel9, FilterOverviewViewModel.class, "onTimeFilterSelected", "onTimeFilterSelected(IILworks/temper/filters/data/TimeSelectorType;)V", 0);
                ((d_2)composer).a0(timeFilterAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel10 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811872471);
            boolean changed10 = ((d_2)composer).h(filterOverviewViewModel10);
            Object clearTimeFilterAction = ((d_2)composer).G();
            if(changed10 || clearTimeFilterAction == emptySentinel) {
                // Takes only the TimeSelectorType, so clearing is arity 1 while selecting is arity
                // 3, and the two differ by type in the final call.
                clearTimeFilterAction = new FilterOverviewFragment$onCreateView$1$1$1$11$1(1, filterOverviewViewModel10, FilterOverviewViewModel.class, "onClearTimeFilter", "onClearTimeFilter(Lworks/temper/filters/data/TimeSelectorType;)V", 0);
                ((d_2)composer).a0(clearTimeFilterAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel11 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811875030);
            boolean changed11 = ((d_2)composer).h(filterOverviewViewModel11);
            Object languageSkillAction = ((d_2)composer).G();
            if(changed11 || languageSkillAction == emptySentinel) {
                languageSkillAction = new FilterOverviewFragment$onCreateView$1$1$1$12$1(2, filterOverviewViewModel11, FilterOverviewViewModel.class, "setLanguageSkill", "setLanguageSkill(Ljava/lang/String;Z)V", 0);
                ((d_2)composer).a0(languageSkillAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel12 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811877466);
            boolean changed12 = ((d_2)composer).h(filterOverviewViewModel12);
            Object saveFiltersClickedAction = ((d_2)composer).G();
            if(changed12 || saveFiltersClickedAction == emptySentinel) {
                // From here the references are mostly zero-arity actions; onSaveSearch further
                // down is the one exception, taking a single String.
                saveFiltersClickedAction = new FilterOverviewFragment$onCreateView$1$1$1$13$1(0, filterOverviewViewModel12, FilterOverviewViewModel.class, "onSaveFiltersClicked", "onSaveFiltersClicked()V", 0);
                ((d_2)composer).a0(saveFiltersClickedAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel13 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811879829);
            boolean changed13 = ((d_2)composer).h(filterOverviewViewModel13);
            Object resetAction = ((d_2)composer).G();
            if(changed13 || resetAction == emptySentinel) {
                resetAction = new FilterOverviewFragment$onCreateView$1$1$1$14$1(0, filterOverviewViewModel13, FilterOverviewViewModel.class, "resetAllFilters", "resetAllFilters()V", 0);
                ((d_2)composer).a0(resetAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel14 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811882034);
            boolean changed14 = ((d_2)composer).h(filterOverviewViewModel14);
            Object applyAction = ((d_2)composer).G();
            if(changed14 || applyAction == emptySentinel) {
                // resetAllFilters and applyFilters are both Function0 and sit next to each other
                // in the final call, so their positions must not be swapped.
                applyAction = new FilterOverviewFragment$onCreateView$1$1$1$15$1(0, filterOverviewViewModel14, FilterOverviewViewModel.class, "applyFilters", "applyFilters()V", 0);
                ((d_2)composer).a0(applyAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel15 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811884276);
            boolean changed15 = ((d_2)composer).h(filterOverviewViewModel15);
            Object closeAction = ((d_2)composer).G();
            if(changed15 || closeAction == emptySentinel) {
                closeAction = new FilterOverviewFragment$onCreateView$1$1$1$16$1(0, filterOverviewViewModel15, FilterOverviewViewModel.class, "onCloseFilters", "onCloseFilters()V", 0);
                ((d_2)composer).a0(closeAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel viewModel = overviewFragment.getViewModel();
            ((d_2)composer).Q(811886784);
            boolean changed16 = ((d_2)composer).h(viewModel);
            Object saveSearchCanceledAction = ((d_2)composer).G();
            if(changed16 || saveSearchCanceledAction == emptySentinel) {
                // onSaveSearchDialogCanceled and onSaveSearch bind to the same view model but are
                // separate references, each with its own Q constant and stored value.
                saveSearchCanceledAction = new FilterOverviewFragment$onCreateView$1$1$1$17$1(0, viewModel, FilterOverviewViewModel.class, "onSaveSearchDialogCanceled", "onSaveSearchDialogCanceled()V", 0);
                ((d_2)composer).a0(saveSearchCanceledAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel viewModel1 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811889266);
            boolean changed17 = ((d_2)composer).h(viewModel1);
            Object saveSearchAction = ((d_2)composer).G();
            if(changed17 || saveSearchAction == emptySentinel) {
                // onSaveSearch(Ljava/lang/String;)V takes one String, hence arity 1 among
                // zero-arity neighbours.
                saveSearchAction = new FilterOverviewFragment$onCreateView$1$1$1$18$1(1, viewModel1, FilterOverviewViewModel.class, "onSaveSearch", "onSaveSearch(Ljava/lang/String;)V", 0);
                ((d_2)composer).a0(saveSearchAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel filterOverviewViewModel16 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811891579);
            boolean changed18 = ((d_2)composer).h(filterOverviewViewModel16);
            Object savedFiltersClickedAction = ((d_2)composer).G();
            if(changed18 || savedFiltersClickedAction == emptySentinel) {
                savedFiltersClickedAction = new FilterOverviewFragment$onCreateView$1$1$1$19$1(0, filterOverviewViewModel16, FilterOverviewViewModel.class, "onSavedFiltersClicked", "onSavedFiltersClicked()V", 0);
                ((d_2)composer).a0(savedFiltersClickedAction);
            }
            ((d_2)composer).p(false);
            FilterOverviewViewModel viewModel2 = overviewFragment.getViewModel();
            ((d_2)composer).Q(811893749);
            boolean changed19 = ((d_2)composer).h(viewModel2);
            Object reloadAction = ((d_2)composer).G();
            if(changed19 || reloadAction == emptySentinel) {
                // The last block; its reference is the final callback argument before the
                // composer.
                reloadAction = new FilterOverviewFragment$onCreateView$1$1$1$20$1(0, viewModel2, FilterOverviewViewModel.class, "onReloadFilters", "onReloadFilters()V", 0);
                ((d_2)composer).a0(reloadAction);
            }
            ((d_2)composer).p(false);
            // Arguments are positional and follow the order in which the blocks were built.
            // Several adjacent ones share a type, such as the three Function2 tag callbacks and
            // the run of Function0 actions from saveFiltersClicked to close. Swapping two would
            // still compile but wire the wrong action, so keep this list in step with
            // FilterOverviewContent's parameters.
            FilterOverviewContentKt.FilterOverviewContent(state, localState, (Function2) categoryClickedAction, (Function0) clientClickedAction, (Function0) clientClearedAction, (Function1) minHourlyRateAction, (Function0) locationFilterAction, (Function1) distanceAction, (Function2) capacityTagAction, (Function2) substitutionTagAction, (Function2) clientTagAction, (Function3) timeFilterAction, (Function1) clearTimeFilterAction, (Function2) languageSkillAction, (Function0) saveFiltersClickedAction, (Function0) resetAction, (Function0) applyAction, (Function0) closeAction, (Function0) saveSearchCanceledAction, (Function1) saveSearchAction, (Function0) savedFiltersClickedAction, (Function0) reloadAction, ((d_2)composer), 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
