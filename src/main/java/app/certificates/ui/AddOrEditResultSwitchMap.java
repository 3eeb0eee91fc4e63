/*
 * Maps each AddOrEditCertificateDirections$Result constant to a fixed case number (1 to 3). The
 * array is filled once, at class load, so switch code can index it by ordinal.
 */
package app.certificates.ui;

import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateDirections$Result;

public abstract class AddOrEditResultSwitchMap {
    public static final int[] $SwitchMap$works$temper$profile$ui$certificates$addOrEditCertificate$AddOrEditCertificateDirections$Result;

    static {
        // Sized by the current number of constants, and any ordinal not set below stays 0. Each
        // store sits in its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only its own slot.
        int[] iArr = new int[AddOrEditCertificateDirections$Result.values().length];
        try {
            iArr[AddOrEditCertificateDirections$Result.CERTIFICATE_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AddOrEditCertificateDirections$Result.CERTIFICATE_DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AddOrEditCertificateDirections$Result.CERTIFICATE_EDITED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$works$temper$profile$ui$certificates$addOrEditCertificate$AddOrEditCertificateDirections$Result = iArr;
    }
}
