/*
 * Acts as the body function for the location filter screen. Each invocation that is not skipped
 * reads the current values of uiState and searchState and builds or reuses six callbacks. It then
 * passes all of them, with the composer, to LocationFilterComposables.LocationFilterScreen. Three
 * callbacks are bound to the fragment (onSearchTermChanged, onTrySearchTermAgain,
 * fetchLastLocation) and three to its view model (onBackPressed, setLocation, onErrorShowed). Each
 * callback is built inside its own Q(...)/p(false) bracket, which has a distinct constant. The
 * callback is reused from G() unless h reports a change for its receiver or G() yields f_2.a.
 */
package works.temper.filters.ui.location;

import errors.ErrorInfo;

import V0.Q_2;
import V0.S_2;
import V0.f_2;
import V0.g_2;

import androidx.compose.runtime.d_2;

import results.LocationSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.filters.ui.location.composables.LocationFilterComposables;

/**
 * invoke expects a g_2 first and a Number second; any other argument types fail at the casts with
 * ClassCastException. The three final fields are its only state.
 */
public final class LocationFilterContent implements Function2 {
    public final Q_2 uiState;
    /**
     * Its value is cast to ErrorInfo and becomes the screen's second argument, so the holder must
     * never contain another type.
     */
    public final Q_2 searchState;
    public final FilterLocationFragment fragment;

    public LocationFilterContent(Q_2 uiState, Q_2 searchState, FilterLocationFragment fragment) {
        this.uiState = uiState;
        this.searchState = searchState;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // Only the low two bits of the flags are tested. With flags 6, 6 & 3 = 2, so if x() also
        // returns true only K() runs and no callback or screen call happens. With flags 7 (7 & 3 =
        // 3), or when x() returns false, the screen is built. Both paths return Unit.
        if ((((Number)obj2).intValue() & 3) == 2 && ((d_2)composer).x()) {
            ((d_2)composer).K();
        }
        else {
            LocationSearchModel locationSearchResults = (LocationSearchModel)this.uiState.getValue();
            ErrorInfo errorInfo = (ErrorInfo)this.searchState.getValue();
            FilterLocationFragment filterLocationFragment = this.fragment;
            ((d_2)composer).Q(-1912846416);
            boolean changed = ((d_2)composer).h(filterLocationFragment);
            Object action = ((d_2)composer).G();
            // Compared by identity: when G() returns exactly f_2.a the stored value is not used,
            // and a new bound reference is created and handed to a0.
            S_2 emptySentinel = f_2.a;
            if(changed || action == emptySentinel) {
                // The leading 1 is the parameter count of onSearchTermChanged(Ljava/lang/String;)V
                // and must agree with the Function1 cast applied to action in the final call;
                // change both together if the target's parameters change.
                action = new FilterLocationFragment$onCreateView$1$1$1$1$1(1, filterLocationFragment, FilterLocationFragment.class, "onSearchTermChanged", "onSearchTermChanged(Ljava/lang/String;)V", 0);
                ((d_2)composer).a0(action);
            }
            ((d_2)composer).p(false);
            // The view model is fetched again and passed to h, so the back reference is checked
            // against the instance getViewModel() returns now rather than one captured earlier.
            FilterLocationViewModel viewModel = this.fragment.getViewModel();
            ((d_2)composer).Q(-1912844269);
            boolean changed1 = ((d_2)composer).h(viewModel);
            Object backAction = ((d_2)composer).G();
            if(changed1 || backAction == emptySentinel) {
                backAction = new FilterLocationFragment$onCreateView$1$1$1$2$1(0, viewModel, FilterLocationViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                ((d_2)composer).a0(backAction);
            }
            ((d_2)composer).p(false);
            FilterLocationViewModel viewModel1 = this.fragment.getViewModel();
            ((d_2)composer).Q(-1912841999);
            boolean changed2 = ((d_2)composer).h(viewModel1);
            Object locationAction = ((d_2)composer).G();
            if(changed2 || locationAction == emptySentinel) {
                locationAction = new FilterLocationFragment$onCreateView$1$1$1$3$1(1, viewModel1, FilterLocationViewModel.class, "setLocation", "setLocation(Lworks/temper/filters/ui/overview/models/LocationSearchResult;)V", 0);
                ((d_2)composer).a0(locationAction);
            }
            ((d_2)composer).p(false);
            FilterLocationFragment filterLocationFragment1 = this.fragment;
            ((d_2)composer).Q(-1912839823);
            boolean changed3 = ((d_2)composer).h(filterLocationFragment1);
            Object action1 = ((d_2)composer).G();
            if(changed3 || action1 == emptySentinel) {
                action1 = new FilterLocationFragment$onCreateView$1$1$1$4$1(1, filterLocationFragment1, FilterLocationFragment.class, "onTrySearchTermAgain", "onTrySearchTermAgain(Ljava/lang/String;)V", 0);
                ((d_2)composer).a0(action1);
            }
            ((d_2)composer).p(false);
            FilterLocationFragment filterLocationFragment2 = this.fragment;
            ((d_2)composer).Q(-1912837522);
            boolean changed4 = ((d_2)composer).h(filterLocationFragment2);
            Object action2 = ((d_2)composer).G();
            if(changed4 || action2 == emptySentinel) {
                // fetchLastLocation()V takes no arguments, hence arity 0 and the Function0 cast,
                // and it is bound to the fragment rather than the view model.
                action2 = new FilterLocationFragment$onCreateView$1$1$1$5$1(0, filterLocationFragment2, FilterLocationFragment.class, "fetchLastLocation", "fetchLastLocation()V", 0);
                ((d_2)composer).a0(action2);
            }
            ((d_2)composer).p(false);
            FilterLocationViewModel viewModel2 = this.fragment.getViewModel();
            ((d_2)composer).Q(-1912835565);
            boolean changed5 = ((d_2)composer).h(viewModel2);
            Object errorShownAction = ((d_2)composer).G();
            if(changed5 || errorShownAction == emptySentinel) {
                errorShownAction = new FilterLocationFragment$onCreateView$1$1$1$6$1(0, viewModel2, FilterLocationViewModel.class, "onErrorShowed", "onErrorShowed()V", 0);
                ((d_2)composer).a0(errorShownAction);
            }
            ((d_2)composer).p(false);
            // Arguments are positional and not in build order: the back callback comes before the
            // search-term one. Three Function1 values sit side by side (search term, location, try
            // again), so a swap would still compile but wire the wrong action.
            LocationFilterComposables.LocationFilterScreen(locationSearchResults, errorInfo, (Function0) backAction, (Function1) action, (Function1) locationAction, (Function1) action1, (Function0) action2, (Function0) errorShownAction, ((d_2)composer), 0);
        }
        return Unit.INSTANCE;
    }
}
