/*
 * Maps the Onboarding and ViewCertificate constants of CertificatesOverviewType to cases 1 and 2;
 * the array is built once at class load.
 */
package app.certificates.ui;

import works.temper.freeflex.core.data.certificates.CertificatesOverviewType;

public abstract class CertificatesOverviewTypeSwitchMap {
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$certificates$CertificatesOverviewType;

    static {
        // Any other constant keeps 0. A NoSuchFieldError for one constant leaves the other mapping
        // in place.
        int[] iArr = new int[CertificatesOverviewType.values().length];
        try {
            iArr[CertificatesOverviewType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CertificatesOverviewType.ViewCertificate.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$works$temper$quatavan$core$data$certificates$CertificatesOverviewType = iArr;
    }
}
