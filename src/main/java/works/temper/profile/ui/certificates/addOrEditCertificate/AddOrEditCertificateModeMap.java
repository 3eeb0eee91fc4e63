/*
 * Builds once, at class load, an int table indexed by Mode ordinal that gives ADD case 1 and EDIT
 * case 2, for switching on Mode.
 */
package works.temper.profile.ui.certificates.addOrEditCertificate;

public abstract class AddOrEditCertificateModeMap {
    public static final int[] $SwitchMap$works$temper$profile$ui$certificates$addOrEditCertificate$AddOrEditCertificateViewModel$Mode;

    // Maps each mode's ordinal to its switch case.
    static {
        int[] mapping = new int[AddOrEditCertificateViewModel.Mode.values().length];
        // A Mode constant absent at run time throws NoSuchFieldError, which is swallowed here so
        // its slot keeps 0.
        try {
            mapping[AddOrEditCertificateViewModel.Mode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AddOrEditCertificateViewModel.Mode.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$works$temper$profile$ui$certificates$addOrEditCertificate$AddOrEditCertificateViewModel$Mode = mapping;
    }
}
