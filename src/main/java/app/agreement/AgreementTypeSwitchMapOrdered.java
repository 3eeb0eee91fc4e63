/*
 * Builds the same kind of ordinal-indexed AgreementType table as AgreementTypeSwitchMap, but with
 * a different numbering. Here BEING_FREEFLEXER is 1 and INVALID_TRIAL_AND_VAT is 6, where that
 * table gives them 2 and 3.
 */
package app.agreement;

import work.temper.navigation.params.AgreementParams;

public abstract class AgreementTypeSwitchMapOrdered {
  public static final int[] $SwitchMap$work$temper$navigation$params$AgreementParams$AgreementType;

  static {
    // The array is sized from values().length, so constants not listed below keep the default 0.
    int[] is = new int[AgreementParams.AgreementType.values().length];
    try {
      is[AgreementParams.AgreementType.BEING_FREEFLEXER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.CANCELLING_APPLICATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.MAXIMUM_HOURS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.BLACK_LISTED_FOR_CLIENT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.BLOCKED_BY_TEMPER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.INVALID_TRIAL_AND_VAT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    // The public field is assigned only after every entry has been attempted, so a reader never
    // sees a half-filled table.
    $SwitchMap$work$temper$navigation$params$AgreementParams$AgreementType = is;
  }
}
