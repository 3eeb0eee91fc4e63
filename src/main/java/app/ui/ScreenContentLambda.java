/*
 * One lambda class serves two screens, and the constructor that runs sets kind. Kind 0 re-invokes
 * FilterOverviewContent with a FilterOverviewUiState and a FilterOverviewContentState. Kind 1
 * re-invokes AddOrEditCertificateScreen with an AddOrEditCertificateViewModel.State. Both shapes
 * share the same fields, so a field's name need not match its role in a given kind, and loosely
 * typed fields are cast back at the call. Each invoke passes the three stored changed words
 * through ComposeUtils.adjustChangedFlags, with the first ORed with 1.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import filter.FilterOverviewUiState;
import app.jobs.FilterOverviewContentState;

import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel;
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateContentKt;
import works.temper.filters.ui.overview.composables.FilterOverviewContentKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final Function1 $onClick;
    public final Function0 $onClose;
    public final Function0 $onCloseFlow;
    public final Function0 $onDelete;
    /**
     * Fields typed as Function or Object hold different function arities per kind. For example,
     * $onDismiss is a Function2 in kind 0 and a Function0 in kind 1.
     */
    public final Function $onDismiss;
    public final Function1 $onFilter;
    public final Function $onFilter$2;
    public final Function $onFilter$3;
    public final Function1 $onNext;
    public final Function0 $onNext$2;
    public final Function1 $onNext$3;
    public final Function0 $onPrevious;
    public final Function0 $onRefresh;
    public final Function0 $onRemove;
    public final Function0 $onReset;
    public final Function $onSearch;
    public final Function0 $onSignOut;
    public final Function0 $onToggle;
    public final Function $onToggle$2;
    public final Function $onToggle$3;
    /**
     * The three changed words are captured at construction and reused on every invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * In kind 0 this holds a FilterOverviewContentState; in kind 1 it holds a Function1 passed
     * sixth to AddOrEditCertificateScreen.
     */
    public final Object content;
    /**
     * Set only by the constructors: 0 for the filter overview shape, 1 for the certificate shape.
     * Any other value would take the default branch.
     */
    public final int kind;
    public final Object state;

    /**
     * The parameter order matches, position for position, the argument order of the
     * FilterOverviewContent call in invoke.
     */
    public ScreenContentLambda(FilterOverviewUiState state, FilterOverviewContentState content, Function2 onSearch, Function0 onRemove, Function0 onRefresh, Function1 onClick, Function0 onToggle, Function1 onFilter, Function2 onFilter2, Function2 onFilter3, Function2 onToggle2, Function3 onToggle3, Function1 onNext, Function2 onDismiss, Function0 onDelete, Function0 onNext2, Function0 onPrevious, Function0 onSignOut, Function0 onClose, Function1 onNext3, Function0 onCloseFlow, Function0 onReset, int changed, int changed1, int changed2) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.$onSearch = onSearch;
        this.$onRemove = onRemove;
        this.$onRefresh = onRefresh;
        this.$onClick = onClick;
        this.$onToggle = onToggle;
        this.$onFilter = onFilter;
        this.$onFilter$2 = onFilter2;
        this.$onFilter$3 = onFilter3;
        this.$onToggle$2 = onToggle2;
        this.$onToggle$3 = onToggle3;
        this.$onNext = onNext;
        this.$onDismiss = onDismiss;
        this.$onDelete = onDelete;
        this.$onNext$2 = onNext2;
        this.$onPrevious = onPrevious;
        this.$onSignOut = onSignOut;
        this.$onClose = onClose;
        this.$onNext$3 = onNext3;
        this.$onCloseFlow = onCloseFlow;
        this.$onReset = onReset;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) flagsArg).intValue();
                // ORing 1 sets the lowest bit of the first word before adjustment (6 becomes 7).
                // The other two words are adjusted without it.
                int changedFlags = ComposeUtils.adjustChangedFlags(this.$$changed | 1);
                int changedFlags1 = ComposeUtils.adjustChangedFlags(this.$$changed1);
                int changedFlags2 = ComposeUtils.adjustChangedFlags(this.$$changed2);
                // Each cast matches the type stored by the kind 0 constructor, because kind and
                // the stored types are both fixed by the same constructor.
                FilterOverviewContentKt.FilterOverviewContent((FilterOverviewUiState) this.state, (FilterOverviewContentState) this.content, (Function2) this.$onSearch, this.$onRemove, this.$onRefresh, this.$onClick, this.$onToggle, this.$onFilter, (Function2) this.$onFilter$2, (Function2) this.$onFilter$3, (Function2) this.$onToggle$2, (Function3) this.$onToggle$3, this.$onNext, (Function2) this.$onDismiss, this.$onDelete, this.$onNext$2, this.$onPrevious, this.$onSignOut, this.$onClose, this.$onNext$3, this.$onCloseFlow, this.$onReset, composer, changedFlags, changedFlags1, changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                // This is the same flag handling as kind 0: only the first word gets the low bit.
                int changedFlags3 = ComposeUtils.adjustChangedFlags(this.$$changed | 1);
                int changedFlags4 = ComposeUtils.adjustChangedFlags(this.$$changed1);
                int changedFlags5 = ComposeUtils.adjustChangedFlags(this.$$changed2);
                // The casts here match the kind 1 constructor: content and $onSearch are
                // Function1, and the five generic Function fields are Function0.
                AddOrEditCertificateContentKt.AddOrEditCertificateScreen((AddOrEditCertificateViewModel.State) this.state, this.$onClick, this.$onFilter, this.$onNext, this.$onNext$3, (Function1) this.content, (Function1) this.$onSearch, this.$onRemove, this.$onRefresh, this.$onToggle, this.$onDelete, this.$onNext$2, this.$onPrevious, this.$onSignOut, this.$onClose, this.$onCloseFlow, this.$onReset, (Function0) this.$onFilter$2, (Function0) this.$onFilter$3, (Function0) this.$onToggle$2, (Function0) this.$onDismiss, (Function0) this.$onToggle$3, composer, changedFlags3, changedFlags4, changedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order matches the argument order of AddOrEditCertificateScreen in invoke, not
     * the field order.
     */
    public ScreenContentLambda(AddOrEditCertificateViewModel.State state, Function1 onClick, Function1 onFilter, Function1 onNext, Function1 onNext3, Function1 content, Function1 onSearch, Function0 onRemove, Function0 onRefresh, Function0 onToggle, Function0 onDelete, Function0 onNext2, Function0 onPrevious, Function0 onSignOut, Function0 onClose, Function0 onCloseFlow, Function0 onReset, Function0 onFilter2, Function0 onFilter3, Function0 onToggle2, Function0 onDismiss, Function0 onToggle3, int changed, int changed1, int changed2) {
        this.kind = 1;
        this.state = state;
        this.$onClick = onClick;
        this.$onFilter = onFilter;
        this.$onNext = onNext;
        this.$onNext$3 = onNext3;
        this.content = content;
        this.$onSearch = onSearch;
        this.$onRemove = onRemove;
        this.$onRefresh = onRefresh;
        this.$onToggle = onToggle;
        this.$onDelete = onDelete;
        this.$onNext$2 = onNext2;
        this.$onPrevious = onPrevious;
        this.$onSignOut = onSignOut;
        this.$onClose = onClose;
        this.$onCloseFlow = onCloseFlow;
        this.$onReset = onReset;
        this.$onFilter$2 = onFilter2;
        this.$onFilter$3 = onFilter3;
        this.$onToggle$2 = onToggle2;
        this.$onDismiss = onDismiss;
        this.$onToggle$3 = onToggle3;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }
}
