/*
 * Function1 callback that changes a HomeFragment's selected tab through its view model. The target
 * tab is fixed by the variant given at construction.
 */
package ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment;
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey;

public final class TabSelectLambda implements Function1 {

    public final int variant;

    /**
     * The fragment's view model is looked up on each call rather than captured once.
     */
    public final HomeFragment fragment;

    public TabSelectLambda(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    // Variant 0 selects the dashboard tab, any other variant the explore tab.
    @Override
    public final Object invoke(Object object) {
        // The invoke argument is ignored, and every call returns Unit.INSTANCE after selectTab.
        int variant = this.variant;
        HomeFragment homeFragment = this.fragment;
        switch (variant) {
            case 0:
                homeFragment.getViewModel().selectTab(TabKey.DASHBOARD);
                return Unit.INSTANCE;
            default:
                homeFragment.getViewModel().selectTab(TabKey.EXPLORE);
                return Unit.INSTANCE;
        }
    }
}
