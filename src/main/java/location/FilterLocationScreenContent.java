/*
 * Builds the location filter screen in Compose. It turns the view model's screenState and
 * selectionState into state holders and passes them, with the fragment, to LocationFilterContent
 * inside the app theme. Both branches return Unit.
 */
package location;

import app.theme.AppThemeProvider;

import V0.Q_2;
import V0.g_2;

import filterstate.InitialLocationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import works.temper.filters.ui.location.FilterLocationFragment;
import works.temper.filters.ui.location.FilterLocationViewModel;

public final class FilterLocationScreenContent implements Function2 {
    public final FilterLocationFragment fragment;

    public FilterLocationScreenContent(FilterLocationFragment filterLocationFragment) {
        this.fragment = filterLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        androidx.compose.runtime.d_2 composer2;
        // When the low two bits of the flags equal 2 (flags 6 gives 6 & 3 = 2) and x() on the
        // composer returns true, only K() runs and nothing is built. composer2 is assigned only
        // when the first test passes.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (androidx.compose.runtime.d_2) composer).x()) {
            composer2.K();
        } else {
            FilterLocationFragment filterLocationFragment = this.fragment;
            FilterLocationViewModel viewModel = filterLocationFragment.getViewModel();
            Q_2 state = androidx.lifecycle.compose.a_2.a(viewModel.screenState, InitialLocationState.INSTANCE, composer, 48);
            Q_2 selectionState = androidx.lifecycle.compose.a_2.a(filterLocationFragment.getViewModel().selectionState, null, composer, 48);
            AppThemeProvider.ThemedContent(null, d1.a_2.d(-176431247, composer, new works.temper.filters.ui.location.LocationFilterContent(state, selectionState, filterLocationFragment)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
