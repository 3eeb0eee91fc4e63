/*
 * Re-invokes one of eleven composables with arguments captured at construction, acting as a
 * Function2 that is called with a Composer and an Integer. In invoke, caseIndex picks the
 * composable, and target plus the four callback slots are cast back to that composable's parameter
 * types. Which slot holds which argument depends on the constructor that stored it. Five
 * constructors fix the case index. The two generic constructors take it as a parameter and are the
 * only way to reach cases 0, 1, 4, 8, 9 and the default branch.
 */
package app.ui.compose4;

import app.profile.screens.SelectSubstitutionScreenKt;
import app.profile.screens.SavedSearchActionsKt;
import app.profile.screens.SuccessScreensKt;

import app.http.ListBackedStateContentKt;

import app.common.FilterCategoriesKt;
import app.common.ShiftListScreenKt;
import app.common.LoadedContentKt;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import loaded.LoadedUiState;

import app.substitution.SelectSubstitutionUiState;

import util.ContractorModelCompanion;

import filter.Insurances;
import filter.NoShowDisputeEvent;

import filtercategories.FilterCategoriesUiState;

import shiftlist.ShiftListItem;

import preview.ListPreview;

import inbox.SalesForceInboxRepository;

import insurance.InsuranceSectionKt;

import profile2.FreeflexerProfileInfoUiModel;

import app.theme.ThemeSpec;

import listing.ListItem;

import app.ui.state.ListBackedState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import works.temper.core.country.SupportedCountry;
import works.temper.filters.ui.savedSearch.composable.SavedSearchActionMode;
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel;
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateContentKt;
import works.temper.shiftdetail.ui.substitution.freeflexerProfile.FreeflexerProfileViewModel;

// Restart lambda for several composables; caseIndex selects which one is recomposed.
public final class LambdaWrapper implements Function2 {

    /**
     * The composable's first argument; its type varies by case, for example LoadedUiState in case
     * 2 and ContractorModelCompanion in cases 4, 5, 7 and 8.
     */
    public final Object target;
    /**
     * Not always a function: case 5 keeps a NoShowDisputeEvent here and case 8 a ListItem.
     */
    public final Object callbackA;
    /**
     * Holds a String in case 3 and a SupportedCountry in cases 4 and 7.
     */
    public final Object callbackB;
    /**
     * Holds an Insurances in case 4, a String in case 7 and a SavedSearchActionMode in case 8.
     */
    public final Object callbackC;
    /**
     * Holds a FreeflexerProfileViewModel in case 3 and a ThemeSpec in case 7.
     */
    public final Object callbackD;
    /**
     * The changed bitmask from the original call; every branch passes it on with bit 0 set, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changedFlags;
    /**
     * Values 0 to 9 each select a named branch in invoke; any other value, negative ones included,
     * reaches AddOrEditCertificateContent.
     */
    public final int caseIndex;

    /**
     * Parameters after target go to slots A, C, B, D, the order in which cases 0, 8, 9 and the
     * default branch pass them to their composables.
     */
    public LambdaWrapper(Object target, Object callbackA, Object callbackC, Function callbackB, Function callbackD, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.callbackD = callbackD;
        this.changedFlags = flags;
    }

    /**
     * Parameters after target go to slots C, B, A, D, the order in which cases 1 and 4 pass them;
     * note that the second parameter lands in a different slot than in the constructor above.
     */
    public LambdaWrapper(Object target, Object callbackC, Object callbackB, Function0 callbackA, Function1 callbackD, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.callbackA = callbackA;
        this.callbackD = callbackD;
        this.changedFlags = flags;
    }

    /**
     * Fixes case 2; the parameters arrive in LoadedContent's argument order, so slots A to D map
     * straight through.
     */
    public LambdaWrapper(LoadedUiState target, Function0 a, Function1 b, Function0 c, Function1 d, int flags) {
        this.caseIndex = 2;
        this.target = target;
        this.callbackA = a;
        this.callbackB = b;
        this.callbackC = c;
        this.callbackD = d;
        this.changedFlags = flags;
    }

    /**
     * Fixes case 6; the slot order B, A, D, C here matches the order SelectSubstitutionScreen
     * reads in invoke.
     */
    public LambdaWrapper(SelectSubstitutionUiState target, Function1 b, Function0 a, Function1 d, Function0 c, int flags) {
        this.caseIndex = 6;
        this.target = target;
        this.callbackB = b;
        this.callbackA = a;
        this.callbackD = d;
        this.callbackC = c;
        this.changedFlags = flags;
    }

    /**
     * Fixes case 5; slot A takes an event rather than a function, and the Function2 values fill D,
     * C, B in ListPreviewContent's order.
     */
    public LambdaWrapper(ContractorModelCompanion target, NoShowDisputeEvent a, Function2 d, Function2 c, Function2 b, int flags) {
        this.caseIndex = 5;
        this.target = target;
        this.callbackA = a;
        this.callbackD = d;
        this.callbackC = c;
        this.callbackB = b;
        this.changedFlags = flags;
    }

    /**
     * Fixes case 7; slots C, B, D take the String, country and theme values, and slot A takes the
     * callback, all in SuccessScreen's order.
     */
    public LambdaWrapper(ContractorModelCompanion target, String c, SupportedCountry b, ThemeSpec d, Function0 a, int flags) {
        this.caseIndex = 7;
        this.target = target;
        this.callbackC = c;
        this.callbackB = b;
        this.callbackD = d;
        this.callbackA = a;
        this.changedFlags = flags;
    }

    /**
     * Fixes case 3; the nickname goes into callbackB and the view model into callbackD, where the
     * case 3 branch reads them.
     */
    public LambdaWrapper(FreeflexerProfileInfoUiModel target, String nickname, FreeflexerProfileViewModel vm, Function0 a, Function0 b, int flags) {
        this.caseIndex = 3;
        this.target = target;
        this.callbackB = nickname;
        this.callbackD = vm;
        this.callbackA = a;
        this.callbackC = b;
        this.changedFlags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Stored values whose types don't match the casts of the chosen branch throw
        // ClassCastException here, not at construction; the incoming changed Integer is unboxed
        // and dropped in every branch.
        switch (caseIndex) {
            case 0: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Reads slots A, C, B, D, with callbackD cast to Function2.
                FilterCategoriesKt.FilterCategoriesContent((FilterCategoriesUiState) target,
                        (Function0) callbackA, (Function0) callbackC,
                        (Function0) callbackB, (Function2) callbackD,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1:
                ((Integer) changed).intValue();
                // Reads slots C, B, A, D, matching the second generic constructor's parameter
                // order.
                ShiftListScreenKt.ShiftListItemContent((ShiftListItem) target,
                        (Function1) callbackC, (Function1) callbackB,
                        (Function0) callbackA, (Function1) callbackD,
                        (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                LoadedContentKt.LoadedContent((LoadedUiState) target, (Function0) callbackA,
                        (Function1) callbackB, (Function0) callbackC,
                        (Function1) callbackD, (Composer) composer,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Reads the nickname from callbackB and the view model from callbackD, as stored
                // by the FreeflexerProfileInfoUiModel constructor.
                SalesForceInboxRepository.FreeflexerProfileContent((FreeflexerProfileInfoUiModel) target,
                        (String) callbackB, (FreeflexerProfileViewModel) callbackD,
                        (Function0) callbackA, (Function0) callbackC,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // No constructor fixes case 4; the Insurances value must come through callbackC
                // and the SupportedCountry through callbackB.
                InsuranceSectionKt.InsuranceSection((ContractorModelCompanion) target,
                        (Insurances) callbackC, (SupportedCountry) callbackB,
                        (Function0) callbackA, (Function1) callbackD,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // callbackA is passed as a NoShowDisputeEvent, not invoked; the three Function2
                // values follow in D, C, B order.
                ListPreview.ListPreviewContent((ContractorModelCompanion) target,
                        (NoShowDisputeEvent) callbackA, (Function2) callbackD,
                        (Function2) callbackC, (Function2) callbackB,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Reads slots B, A, D, C, mirroring the SelectSubstitutionUiState constructor's
                // parameter order.
                SelectSubstitutionScreenKt.SelectSubstitutionScreen((SelectSubstitutionUiState) target,
                        (Function1) callbackB, (Function0) callbackA,
                        (Function1) callbackD, (Function0) callbackC,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Passes callbackC as a String and callbackD as a ThemeSpec, so this case is
                // reachable from the ContractorModelCompanion constructor taking a String.
                SuccessScreensKt.SuccessScreen((ContractorModelCompanion) target,
                        (String) callbackC, (SupportedCountry) callbackB,
                        (ThemeSpec) callbackD, (Function0) callbackA,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Needs the first generic constructor: a ListItem in A, a SavedSearchActionMode in
                // C and Function1 values in B and D.
                SavedSearchActionsKt.SavedSearchActions((ContractorModelCompanion) target,
                        (ListItem) callbackA, (SavedSearchActionMode) callbackC,
                        (Function1) callbackB, (Function1) callbackD,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Reads slots A, C, B, D like case 0, but with callbackC and callbackB cast to
                // Function1.
                ListBackedStateContentKt.ListBackedStateContent((ListBackedState) target,
                        (Function0) callbackA, (Function1) callbackC,
                        (Function1) callbackB, (Function2) callbackD,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                // Reached for caseIndex 10 and every other value outside 0 to 9; all four slots
                // are cast to Function0.
                AddOrEditCertificateContentKt.AddOrEditCertificateContent((AddOrEditCertificateViewModel.State.Loaded) target,
                        (Function0) callbackA, (Function0) callbackC,
                        (Function0) callbackB, (Function0) callbackD,
                        composerArg, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
