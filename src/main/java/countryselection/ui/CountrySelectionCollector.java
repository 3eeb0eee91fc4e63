/*
 * Receives values from a Kotlin flow for CountrySelectionFragment; the variant number given at
 * construction decides what an emitted value means. Variant 0 treats it as an Exception and shows
 * a toast, and any other variant treats it as a navigation direction.
 */
package countryselection.ui;

import app.http.FragmentNavigation;

import android.widget.Toast;

import app.navigation.NavActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import works.temper.userscreens.R;
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment;
import works.temper.userscreens.ui.countrySelection.CountrySelectionViewModel;

public final class CountrySelectionCollector implements FlowCollector {

    public final int variant;
    public final CountrySelectionFragment fragment;

    public CountrySelectionCollector(CountrySelectionFragment countrySelectionFragment, int i) {
        this.variant = i;
        this.fragment = countrySelectionFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ((Exception) obj).getClass();
                // The emitted exception is only type-checked; the user always sees the same fixed
                // mobile-number update error message.
                Toast.makeText(this.fragment.requireContext(), (int) R.string.error_mobile_number_update, 0).show();
                return Unit.INSTANCE;
            default:
                CountrySelectionViewModel.NavigationDirection navigationDirection = (CountrySelectionViewModel.NavigationDirection) obj;
                switch (navigationDirection) {
                    case BACK:
                        // Posts TRUE under "country_selection_result_key" through the fragment's
                        // nav controller, so the screen that opened country selection can read
                        // that the flow ended.
                        NavActions.setFragmentResult(FragmentNavigation.getNavController(this.fragment), "country_selection_result_key", Boolean.TRUE);
                        return Unit.INSTANCE;
                    default:
                        // BACK is the only direction handled; any other direction throws.
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
