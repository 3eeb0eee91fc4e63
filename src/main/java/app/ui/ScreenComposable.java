/*
 * Holds twenty captured callbacks and state objects for one screen. When not skipped, it builds
 * four slot lambdas with ComposableLambdas.create and fixed keys, and passes them to T_2.a. The
 * slots are, in order: CallbackPairLambda over onStart and onFinish; OverviewStateLambda over
 * state, onBack and onNext; IconSlotRenderer over scaffoldState; and ScreenContent over state and
 * the remaining fourteen values. Every captured field is used by exactly one slot, except state,
 * which feeds two.
 */
package app.ui;

import androidx.compose.material3.T_2;
import androidx.compose.material3.W_2;
import androidx.compose.runtime.internal.a_2;

import lambdas.ComposableLambdas;

import filter.FilterOverviewUiState;

import app.dispute.ui.IconSlotRenderer;

import overview.OverviewStateLambda;

import androidx.compose.runtime.Composer;

import unnamed.CallbackPairLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposable implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onFinish;
    public final Function0 $onHelp;
    public final Function0 $onNext;
    public final Function0 $onStart;
    public final FilterOverviewUiState $state;
    public final W_2 $scaffoldState;
    public final Function2 $title;
    public final Function2 $subtitle;
    public final Function2 $header;
    public final Function2 $content;
    public final Function0 $onSubmit;
    public final Function0 $onCloseFlow;
    public final Function1 $onSearch;
    public final Function0 $onRefresh;
    public final Function1 $onFilter;
    public final Function3 $onToggle;
    public final Function1 $onSignOut;
    public final Function2 $actions;
    public final Function0 $onScroll;

    /**
     * The parameter order differs from the field order: onStart and onFinish come first and state
     * third, so callers must follow this signature, not the field list.
     */
    public ScreenComposable(Function0 onStart, Function0 onFinish, FilterOverviewUiState state, Function0 onBack, Function0 onNext, W_2 scaffoldState, Function0 onHelp, Function2 title, Function2 subtitle, Function2 header, Function2 content, Function0 onSubmit, Function0 onCloseFlow, Function1 onSearch, Function0 onRefresh, Function1 onFilter, Function3 onToggle, Function1 onSignOut, Function2 actions, Function0 onScroll) {
        this.$onStart = onStart;
        this.$onFinish = onFinish;
        this.$state = state;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$scaffoldState = scaffoldState;
        this.$onHelp = onHelp;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$header = header;
        this.$content = content;
        this.$onSubmit = onSubmit;
        this.$onCloseFlow = onCloseFlow;
        this.$onSearch = onSearch;
        this.$onRefresh = onRefresh;
        this.$onFilter = onFilter;
        this.$onToggle = onToggle;
        this.$onSignOut = onSignOut;
        this.$actions = actions;
        this.$onScroll = onScroll;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        androidx.compose.runtime.d_2 composerImpl;
        // When the low two bits of the flags equal 2 and x() returns true, only K() runs and no
        // slots are built.
        if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
            composerImpl.K();
        } else {
            // The slot lambdas are created on each run that is not skipped, each under its own
            // fixed key.
            a_2 firstSlot = ComposableLambdas.create(1782415774, composer, new CallbackPairLambda(this.$onStart, this.$onFinish, 2));
            a_2 secondSlot = ComposableLambdas.create(1486372989, composer, new OverviewStateLambda(this.$state, this.$onBack, this.$onNext, 5));
            a_2 thirdSlot = ComposableLambdas.create(1190330204, composer, new IconSlotRenderer(this.$scaffoldState, 3));
            // The ScreenContent slot is passed as the tenth argument, after three slots and
            // several null or zero arguments.
            T_2.a(null, firstSlot, secondSlot, thirdSlot, null, 0, 0L, 0L, null, ComposableLambdas.create(-2132354957, composer, new ScreenContent(this.$state, this.$onHelp, this.$title, this.$subtitle, this.$header, this.$content, this.$onSubmit, this.$onCloseFlow, this.$onSearch, this.$onRefresh, this.$onFilter, this.$onToggle, this.$onSignOut, this.$actions, this.$onScroll)), composer, 805309872, 497);
        }
        return Unit.INSTANCE;
    }
}
