/*
 * Holds the arguments of one SavedSearchPanel.show call and replays them when invoked with a
 * composer and an integer. The arguments are a phone-number input binding, three booleans and four
 * callbacks. Only one flag word is kept; invoke sets its bit 0, passes it through
 * updateChangedFlags and forwards everything else unchanged.
 */
package account.screen;

import input.PhoneNumberInputBinding;

import app.http.SavedSearchPanel;

import compose.Composer;
import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapperWithFlags implements Function2 {

    public final PhoneNumberInputBinding stateHolder;

    public final boolean isEnabled;

    public final boolean isSelected;

    public final boolean isLoading;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Function0 onDismiss;

    public final Function0 onRetry;

    public final int changedBits;

    public ComposableCallWrapperWithFlags(
            PhoneNumberInputBinding stateHolder,
            boolean isEnabled,
            boolean isSelected,
            boolean isLoading,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onDismiss,
            Function0 onRetry,
            int changedBits) {
        this.stateHolder = stateHolder;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument only goes through a cast and getClass, so a null or non-Integer
        // value throws; its value is otherwise ignored.
        Composer composer = (Composer) object;
        ((Integer)object2).getClass();
        // For example, changedBits 2 becomes 3 before updateChangedFlags.
        int bits = ComposeUtils.updateChangedFlags(changedBits | 1);
        // The three booleans are positional, so swapping isEnabled, isSelected or isLoading here
        // would compile and silently change the panel's state.
        SavedSearchPanel.show(
                stateHolder,
                isEnabled,
                isSelected,
                isLoading,
                onClick,
                onLongClick,
                onDismiss,
                onRetry,
                composer,
                bits);
        return Unit.INSTANCE;
    }
}
