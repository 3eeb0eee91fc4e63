package selsadex;

import app.http.FragmentNavigation;
import app.navigation.NavActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.freeflex.planning.R;
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment;

/**
 * Kind 0 sends a result to the explore screen and goes back. Any other kind refreshes the view
 * model.
 */
public final class SelsaDexActionHandler implements Function0 {

    public final int kind;
    public final SelsaDexListFragment fragment;

    public SelsaDexActionHandler(SelsaDexListFragment kiiFragment, int kind){
        this.kind = kind;
        this.fragment = kiiFragment;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:

        SelsaDexListFragment kiiFragment = fragment;

        // The result is set before navigateBack runs, so it already exists when the back step
        // happens. Home, whose tabs hold Explore, reads it.
        NavActions.setResult(FragmentNavigation.findNavController(kiiFragment), R.id.home, "past_shifts_open_explore_result_key", true);
        NavActions.navigateBack(FragmentNavigation.findNavController(kiiFragment));
        return Unit.INSTANCE;

            default:

                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
