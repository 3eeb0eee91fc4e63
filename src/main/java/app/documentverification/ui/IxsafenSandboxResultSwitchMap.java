/*
 * Maps each IxsafenSandboxResult ordinal to a switch case label from 1 to 12, filled once in the
 * static block in the listed order. A switch can then jump on a label that does not depend on the
 * enum's declaration order.
 */
package app.documentverification.ui;

import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenSandboxResult;

public abstract class IxsafenSandboxResultSwitchMap {
    public static final int[] $SwitchMap$works$temper$userscreens$ui$documentVerification$ixsafen$IxsafenSandboxResult;

    static {
        // The array is sized from values().length, so a constant with no entry here keeps label 0
        // and reaches only a switch's default path.
        int[] iArr = new int[IxsafenSandboxResult.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one missing constant
            // skips only that label. For example, if FAIL_WITH_STUDIE_PERMIT were absent, labels 1
            // to 9, 11 and 12 would still be set.
            iArr[IxsafenSandboxResult.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.SUCCESS_WITH_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.SUCCESS_WITH_IDENTITY_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.SUCCESS_WITH_RESIDENCE_PERMIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_NAME_MISMATCH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_DUPLICATE_DOCUMENT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_EXPIRED_DOCUMENT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_WORKER_NOT_OLD_ENOUGH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_NOT_EER_DOCUMENT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_STUDIE_PERMIT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.FAIL_WITH_INVALID_DOCUMENT_TYPE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[IxsafenSandboxResult.REQUEST_RTW_WITH_VALID_FOREIGN_PASSPORT_IN_UK.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after all twelve tries have run.
        $SwitchMap$works$temper$userscreens$ui$documentVerification$ixsafen$IxsafenSandboxResult = iArr;
    }
}
