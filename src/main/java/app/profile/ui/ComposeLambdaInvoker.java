/*
 * Captures a receiver, two arguments and change flags so a composable call can be replayed later
 * through the two-argument Function2 interface. invoke takes the Composer from its first argument,
 * unboxes and drops the int in the second, and ORs 1 into the captured flags before passing them
 * through ComposeUtils.markChanged. It then calls the composable chosen by caseId, casting the
 * captured values to that composable's parameter types. Each caseId therefore fixes the expected
 * types of receiver, arg1 and arg2, so whoever builds an instance must pair the id with matching
 * objects. Every branch returns Unit.INSTANCE.
 */
package app.profile.ui;

import app.profile.screens.DisputeReviewKt;
import app.profile.screens.FreeflexerMessageKt;
import app.profile.screens.SavedSearchKt;

import app.http.AccountKt;

import app.textfield.MutableEventFlowFactory;

import app.common.InfoBannerKt;
import app.common.ShiftBriefOverviewKt;
import app.common.ShiftDetailsKt;

import account.model.AccountViewState;
import app.banners.InfoBannerModel;
import app.chips.ChipPreview;
import app.components.ActionRowKt;
import dispute.review.DisputeReviewData;
import dispute.review.MessageFromFreeflexer;
import app.documentverification.DocumentVerificationTypeUiState;
import app.explore.ShiftListItem;
import app.filtergroups.FilterGroupKt;
import app.filters.FilterGroup;
import app.filters.FilterOption;
import app.filters.SaveSearchDialogState;
import app.zenlenia.ZenleniaListState;
import app.freeflexer.FreeflexerProfileInfoKt;
import app.graphics.VectorIcon;
import app.layout.PaddingValues;
import app.lists.ListOptions;
import app.noshow.ui.NoShowReportState;
import profile2.FreeflexerProfileInfoUiModel;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import search.SavedSearch;
import elteren.ShiftBriefOverviewComponents;
import elteren.ShiftBriefOverviewViewModel;
import app.shiftdetails.ShiftDetailsResult;
import app.shift.model.ShiftUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import util.Modifier;

import works.temper.explore.ui.composable.explore.ExploreScreenContent;
import works.temper.filters.ui.overview.composables.FilterOverviewContentKt;
import works.temper.zenlenia.list.ui.composables.ZenleniaListContentKt;
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateContentKt;
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel;
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewContentKt;
import works.temper.profile.ui.certificates.certificatesOverview.LoadedState;
import works.temper.userscreens.ui.documentVerification.onfido.composables.DocumentVerificationTypeContentKt;

// Re-invokes one of several composables with its captured arguments; caseId picks which one.
public final class ComposeLambdaInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 to 20 each have their own case, and any other value
     * falls through to the certificates onboarding content.
     */
    public final int caseId;
    /**
     * First value handed to the chosen composable. Its type depends on caseId, for example
     * AccountViewState for 18, String for 15 or LoadedState for the default branch.
     */
    public final Object receiver;
    /**
     * Second and third composable arguments, mostly callbacks. In every case except 18, arg1 fills
     * the second parameter and arg2 the third.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Flags captured when the lambda was built. invoke uses these, with bit 0 set, instead of the
     * int it receives at call time.
     */
    public final int changedFlags;

    /**
     * General constructor taking caseId last, so one class serves every branch of invoke.
     */
    public ComposeLambdaInvoker(Object receiver, Object arg1, Object arg2, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    public @Override
    Object invoke(Object object, Object object2) {
        // Each case casts receiver, arg1 and arg2 to its composable's parameter types. A
        // mismatched object throws ClassCastException here, at replay time, not when the instance
        // was created.
        switch (this.caseId) {
            case 20: {
                // The first parameter must be a Composer. The second is cast to Number and
                // unboxed, but its value is not used.
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                // ORing 1 sets the lowest bit of the captured flags before markChanged; for
                // example, captured 6 becomes 7 and captured 7 stays 7.
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                AddOrEditCertificateContentKt.TopBar((AddOrEditCertificateViewModel.State) this.receiver, (Function0) this.arg1, (Function0) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // This case alone passes arg2 before arg1. This matches the dedicated constructor,
                // which stores the Function1 in arg2 and the Function0 in arg1.
                AccountKt.AccountScreen((AccountViewState) this.receiver, (Function1) this.arg2, (Function0) this.arg1, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Renders the profile screen from form data, dialog content and an event callback,
                // the same call ProfileScreenContent makes directly.
                ProfileScreenKt.ProfileScreen((CountryFormData) this.receiver, (dialog.ConfirmationDialogContent) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                ActionRowKt.ActionRow((util.Modifier) this.receiver, (String) this.arg1, (Function0) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Case 2 passes a Modifier and PaddingValues as the two arguments rather than
                // callbacks.
                ShiftBriefOverviewComponents.ShiftBriefOverviewScreen((ShiftBriefOverviewViewModel) this.receiver, (util.Modifier) this.arg1, (PaddingValues) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                ShiftBriefOverviewComponents.IconActionButton((util.Modifier) this.receiver, (VectorIcon) this.arg1, (Function0<Unit>) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                ExploreScreenContent.renderBanner((ShiftListItem) this.receiver, (Function0<Unit>) this.arg1, (Function0<Unit>) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                MutableEventFlowFactory.ShiftItem((Modifier) this.receiver, (ShiftUIModel) this.arg1, (Function0) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                InfoBannerKt.InfoBanner((InfoBannerModel) this.receiver, (Function0) this.arg1, (Function0) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Case 7 passes a String in arg1, between the shift details result and a Function1
                // callback.
                ShiftDetailsKt.ShiftDetails((ShiftDetailsResult) this.receiver, (String) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                ShiftBriefOverviewKt.ShiftBriefOverview((ShiftBriefOverviewViewModel) this.receiver, (NoShowReportState) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // arg1 is cast to the boxed Integer, and that cast also lets a null arg1 through.
                DocumentVerificationTypeContentKt.DocumentVerificationTypeContent((DocumentVerificationTypeUiState) this.receiver, (Integer) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                FreeflexerProfileInfoKt.FreeflexerProfileInfo((FreeflexerProfileInfoUiModel) this.receiver, (Function0) this.arg1, (Function0) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Cases 11 and 12 expect a Function2 in arg2, so their creator must store a
                // two-argument callback there.
                ChipPreview.ChipRow((Modifier) this.receiver, (FilterOption) this.arg1, (Function2) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                FilterGroupKt.FilterGroupSection((Modifier) this.receiver, (FilterGroup) this.arg1, (Function2) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                FilterOverviewContentKt.SaveSearchComposableDialog((SaveSearchDialogState) this.receiver, (Function0) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                FreeflexerMessageKt.FreeflexerMessage((Modifier) this.receiver, (MessageFromFreeflexer) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Both receiver and arg1 are Strings here, so the order in which they were
                // captured decides which text fills which parameter.
                FreeflexerMessageKt.MessageField((String) this.receiver, (String) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Case 16 takes a ShiftBriefOverviewViewModel as its second argument, the type
                // that cases 2 and 8 use as receiver.
                DisputeReviewKt.DisputeReview((DisputeReviewData) this.receiver, (ShiftBriefOverviewViewModel) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                SavedSearchKt.SavedSearchItem((SavedSearch) this.receiver, (Function0) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                // Case 19 pairs the list state with ListOptions in arg1 and a Function1 in arg2.
                ZenleniaListContentKt.ZenleniaListContent((ZenleniaListState) this.receiver, (ListOptions) this.arg1, (Function1) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
            // Reached for caseId 21 and above and for any negative id. An unknown id therefore
            // still tries OnboardingContent and throws ClassCastException if receiver is not a
            // LoadedState.
            default: {
                Composer it = (Composer) object;
                ((Number) object2).intValue();
                int changed = ComposeUtils.markChanged(this.changedFlags | 1);
                CertificatesOverviewContentKt.OnboardingContent((LoadedState) this.receiver, (Function0<Unit>) this.arg1, (Function0<Unit>) this.arg2, (Composer) it, (int) changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the account screen. It fixes caseId to 18 and takes the Function1 before the
     * Function0, storing them in arg2 and arg1 so case 18 can hand them to AccountScreen in that
     * order.
     */
    public ComposeLambdaInvoker(AccountViewState receiver, Function1 arg2, Function0 arg1, int changedFlags) {
        this.caseId = 18;
        this.receiver = receiver;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }
}
