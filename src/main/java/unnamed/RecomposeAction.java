/*
 * One Function2 type serving three screens. Each constructor stores its screen's state and
 * callbacks into shared, loosely typed fields and sets kind. invoke then casts those fields back
 * and calls PreviewScreen, ShiftBriefOverviewScreen or LanguagesOverviewContent with the given
 * Composer and updated flags. Which field a value lands in depends on the constructor, not on the
 * field name, so the casts in invoke must match the stores in the matching constructor exactly.
 * The Integer argument of invoke is unboxed but unused.
 */
package unnamed;

import common.DecimalSerializer;
import composition.ComposeUtils;
import androidx.compose.runtime.Composer;
import countryselection.di.DisputeUiState;
import profile.ui.languages.LanguagesOverviewState;
import app.certificate.PreviewState;
import elteren.ShiftBriefOverviewViewModel;
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewComposables;
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    /**
     * 0 for the PreviewState constructor, 1 for the ShiftBriefOverviewViewModel one and 2 for the
     * LanguagesOverviewState one. Any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object content;
    /**
     * Holds a Function0 for kinds 0 and 2 and a DisputeUiState for kind 1.
     */
    public final Object viewModel;
    public final Function onBack;
    public final Function onSave;
    public final Function0 onDismiss;
    /**
     * Holds a Function0 for kind 0, a Function1 for kind 1 and a NotificationType only for kind 2.
     */
    public final Object notificationType;
    public final Function onAction;
    /**
     * invoke always ORs in 1 before ComposeUtils.updateChangedFlags, so 8 becomes 9.
     */
    public final int changedFlags;

    /**
     * The six callbacks are stored as onDismiss, viewModel, onBack, onSave, notificationType,
     * onAction, and PreviewScreen receives them back in that same order.
     */
    public RecomposeAction(PreviewState previewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.kind = 0;
        this.content = previewState;
        this.onDismiss = function0;
        this.viewModel = function02;
        this.onBack = function03;
        this.onSave = function04;
        this.notificationType = function05;
        this.onAction = function06;
        this.changedFlags = i;
    }

    /**
     * Arguments go through content, viewModel, onBack, onSave, onDismiss, notificationType and
     * onAction in order, and ShiftBriefOverviewScreen gets them back in that order.
     */
    public RecomposeAction(ShiftBriefOverviewViewModel shiftBriefOverviewViewModel, DisputeUiState disputeUiState, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, int i) {
        this.kind = 1;
        this.content = shiftBriefOverviewViewModel;
        this.viewModel = disputeUiState;
        this.onBack = function1;
        this.onSave = function12;
        this.onDismiss = function0;
        this.notificationType = function13;
        this.onAction = function14;
        this.changedFlags = i;
    }

    /**
     * The single Function1 goes in onAction and the last Function0 in onSave.
     * LanguagesOverviewContent therefore receives them sixth and seventh, matching the
     * constructor's order.
     */
    public RecomposeAction(LanguagesOverviewState languagesOverviewState, LanguagesOverviewViewModel.NotificationType notificationType, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, int i) {
        this.kind = 2;
        this.content = languagesOverviewState;
        this.notificationType = notificationType;
        this.onDismiss = function0;
        this.viewModel = function02;
        this.onBack = function03;
        this.onAction = function1;
        this.onSave = function04;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PreviewState previewState = (PreviewState) this.content;
                Function0 function0 = this.onDismiss;
                Function0 function02 = (Function0) this.viewModel;
                Function0 function03 = (Function0) this.onBack;
                Function0 function04 = (Function0) this.onSave;
                Function0 function05 = (Function0) this.notificationType;
                Function0 function06 = (Function0) this.onAction;
                ExperienceLevelDto.PreviewScreen(previewState, function0, function02, function03, function04, function05, function06, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DecimalSerializer.ShiftBriefOverviewScreen((ShiftBriefOverviewViewModel) this.content, (DisputeUiState) this.viewModel, (Function1) this.onBack, (Function1) this.onSave, this.onDismiss, (Function1) this.notificationType, (Function1) this.onAction, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguagesOverviewState languagesOverviewState = (LanguagesOverviewState) this.content;
                LanguagesOverviewViewModel.NotificationType notificationType = (LanguagesOverviewViewModel.NotificationType) this.notificationType;
                Function0 function07 = this.onDismiss;
                Function0 function08 = (Function0) this.viewModel;
                Function0 function09 = (Function0) this.onBack;
                Function1 function1 = (Function1) this.onAction;
                Function0 function010 = (Function0) this.onSave;
                LanguagesOverviewComposables.LanguagesOverviewContent(languagesOverviewState, notificationType, function07, function08, function09, function1, function010, composer3, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
