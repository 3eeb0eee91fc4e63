/*
 * Builds, once at class load, a table from DocumentsVerificationScreenMode ordinals to switch case
 * labels 1 to 3. Ordinals not listed keep 0, which matches no case.
 */
package app.documentverification.ui;

import work.temper.navigation.params.DocumentsVerificationScreenMode;

public abstract class DocumentsScreenModeSwitchMap {
    public static final int[] $SwitchMap$work$temper$navigation$params$DocumentsVerificationScreenMode;

    static {
        int[] iArr = new int[DocumentsVerificationScreenMode.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only and the rest of the table still fills.
        try {
            iArr[DocumentsVerificationScreenMode.IN_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DocumentsVerificationScreenMode.IN_CHECK_ELIGIBILITY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DocumentsVerificationScreenMode.IN_SHIFT_APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$work$temper$navigation$params$DocumentsVerificationScreenMode = iArr;
    }
}
