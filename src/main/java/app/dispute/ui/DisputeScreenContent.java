/*
 * Captures everything the dispute screen needs (a title, details, state and a set of callbacks)
 * and replays one call to NoShowDisputeScreenContent when invoked with a composer and an int. The
 * two stored change masks are passed on through ComposeUtils.updateChangedFlags. Each invoke
 * repeats the same call with the same captured values.
 */
package app.dispute.ui;

import countryselection.di.ComponentProvider;

import elteren.ShiftBriefOverviewViewModel;

import runtime.ComposeUtils;
import runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.noshow.ui.dispute.composables.NoShowDisputeScreenContentKt;

public final class DisputeScreenContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final ComponentProvider disputeDetails;
    public final ShiftBriefOverviewViewModel disputeState;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function1 onOpenDetail;
    public final Function1 onShowHelp;
    public final Function1 onAttach;
    public final Function1 onSelect;
    public final String title;

    /**
     * The argument order here, with onSelect after onCancel, matches the order invoke passes to
     * NoShowDisputeScreenContent, not the order the fields are declared in. Keep both in step when
     * adding a parameter.
     */
    public DisputeScreenContent(String title, ComponentProvider disputeDetails, ShiftBriefOverviewViewModel disputeState, Function1 onAction, Function0 onBack, Function0 onSubmit, Function0 onCancel, Function1 onSelect, Function0 onDismiss, Function0 onRetry, Function0 onClose, Function1 onOpenDetail, Function1 onShowHelp, Function1 onAttach, int changed, int changed1) {
        this.title = title;
        this.disputeDetails = disputeDetails;
        this.disputeState = disputeState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onOpenDetail = onOpenDetail;
        this.onShowHelp = onShowHelp;
        this.onAttach = onAttach;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        UiComposer composer0 = (UiComposer) object0;
        ((Integer) object1).intValue();
        // The low bit of the first mask is forced on before the update, so a stored mask of 4 goes
        // in as 5, and 5 stays 5. The second mask is passed in unchanged.
        int v1 = ComposeUtils.updateChangedFlags(this.$changed | 1);
        int v2 = ComposeUtils.updateChangedFlags(this.$changed1);
        NoShowDisputeScreenContentKt.NoShowDisputeScreenContent(this.title, this.disputeDetails, this.disputeState, this.onAction, this.onBack, this.onSubmit, this.onCancel, this.onSelect, this.onDismiss, this.onRetry, this.onClose, this.onOpenDetail, this.onShowHelp, this.onAttach, composer0, v1, v2);
        return Unit.INSTANCE;
    }
}
