/*
 * Captures every argument of one StateScreen.show call so it can be replayed later as a function
 * of a composer and an integer. On invoke it derives two flag words from the stored ones. It then
 * forwards the state holder, the ten callbacks and the content function unchanged, in constructor
 * order.
 */
package account.screen;

import app.http.StateScreen;

import app.ui.state.LoadingState;

import compose.Composer;
import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {

    public final LoadingState stateHolder;

    public final Function0 onBack;

    public final Function0 onNext;

    public final Function1 onValueChange;

    public final Function1 onSelected;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    public final Function0 onRetry;

    public final Function0 onCancel;

    public final Function0 onRefresh;

    public final Function0 onClose;

    public final Function2 content;

    /**
     * Flag word captured at construction. Invoke sets its bit 0 before use, so a stored 4 becomes
     * 5 before updateChangedFlags is applied.
     */
    public final int changedBits;

    /**
     * Second flag word. Unlike changedBits, it goes through updateChangedFlags without bit 0 being
     * set.
     */
    public final int defaultBits;

    public ComposableCallWrapper(
            LoadingState stateHolder,
            Function0 onBack,
            Function0 onNext,
            Function1 onValueChange,
            Function1 onSelected,
            Function0 onDismiss,
            Function0 onConfirm,
            Function0 onRetry,
            Function0 onCancel,
            Function0 onRefresh,
            Function0 onClose,
            Function2 content,
            int changedBits,
            int defaultBits) {
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onValueChange = onValueChange;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The composer comes from the first argument. The second is unboxed on the next line and
        // its value is discarded, so a null or non-Integer value throws before show runs.
        Composer composer = (Composer) object;
        ((Integer)object2).intValue();
        // Bit 0 is forced on only for this word; for example, changedBits 6 becomes 7 before
        // updateChangedFlags.
        int bits = ComposeUtils.updateChangedFlags(changedBits | 1);
        int defaultBits = ComposeUtils.updateChangedFlags(this.defaultBits);
        // Arguments are positional: the stored values follow constructor order, then the composer
        // and both flag words. Swapping two callbacks of the same type would still compile but
        // bind them to the wrong parameters.
        StateScreen.show(
                stateHolder,
                onBack,
                onNext,
                onValueChange,
                onSelected,
                onDismiss,
                onConfirm,
                onRetry,
                onCancel,
                onRefresh,
                onClose,
                content,
                composer,
                bits,
                defaultBits);
        return Unit.INSTANCE;
    }
}
