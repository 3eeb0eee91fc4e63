package selsadex;

import D7.y2;
import D7.z2_2;

import navigation.NavActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.freeflex.planning.R;
import works.temper.freeflex.planning.ui.shifts.selsadex.SelsaDexListFragment;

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
        // happens.
        NavActions.setResult(y2.b(kiiFragment), R.id.exploreFilteredFragment, "past_shifts_open_explore_result_key", true);
        NavActions.navigateBack(z2_2.a(kiiFragment));
        return Unit.INSTANCE;

            default:

                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
