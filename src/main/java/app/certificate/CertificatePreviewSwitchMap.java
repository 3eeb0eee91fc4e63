/*
 * Builds, once at class load, a lookup table from CertificatePreviewDirections ordinals to fixed
 * numbers. BACK gives 1, BACK_WITH_RESULT gives 2, and any other constant gives 0. A constant
 * absent at run time raises NoSuchFieldError, which is caught so its slot stays 0.
 */
package app.certificate;

import works.temper.profile.ui.certificates.certificatePreview.CertificatePreviewDirections;

public abstract class CertificatePreviewSwitchMap {
  public static final int[] $SwitchMap$works$temper$profile$ui$certificates$certificatePreview$CertificatePreviewDirections;

  static {
    int[] is = new int[CertificatePreviewDirections.values().length];
    try {
      is[CertificatePreviewDirections.BACK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CertificatePreviewDirections.BACK_WITH_RESULT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$works$temper$profile$ui$certificates$certificatePreview$CertificatePreviewDirections = is;
  }
}
