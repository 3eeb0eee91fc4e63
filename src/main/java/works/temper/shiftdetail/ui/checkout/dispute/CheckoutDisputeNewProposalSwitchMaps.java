/*
 * Maps each CheckoutDisputeNewProposalViewModel.ProposalState ordinal to a case number from 1 to 7
 * for switch statements on that enum. The numbering follows START_DATE_NOT_VALID,
 * END_DATE_NOT_VALID, EXPENSES_NOT_AVAILABLE, VALID, DURATION_SHORT, DURATION_LONG, INITIAL.
 */
package works.temper.shiftdetail.ui.checkout.dispute;

public abstract class CheckoutDisputeNewProposalSwitchMaps {
    public static final int[] $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$CheckoutDisputeNewProposalViewModel$ProposalState;

    static {
        // The length follows values().length, so any constant not listed here keeps 0. An entry
        // whose constant is absent at run time is caught as NoSuchFieldError and also stays 0,
        // without stopping the later assignments.
        int[] proposalStates = new int[CheckoutDisputeNewProposalViewModel.ProposalState.values().length];
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.START_DATE_NOT_VALID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.END_DATE_NOT_VALID.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.EXPENSES_NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.VALID.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.DURATION_SHORT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.DURATION_LONG.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            proposalStates[CheckoutDisputeNewProposalViewModel.ProposalState.INITIAL.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$CheckoutDisputeNewProposalViewModel$ProposalState = proposalStates;
    }
}
