/*
 * Builds, once at class load, a table indexed by AgreementType ordinal that gives six constants
 * the fixed numbers 1 to 6. For example, the slot at BEING_FREEFLEXER's ordinal holds 2. Slots for
 * any other constant stay 0.
 */
package app.agreement;

import work.temper.navigation.params.AgreementParams;

public abstract class AgreementTypeSwitchMap {
  public static final int[] $SwitchMap$work$temper$navigation$params$AgreementParams$AgreementType;

  static {
    // The array is sized from values().length, so every ordinal of the running enum has a slot.
    int[] is = new int[AgreementParams.AgreementType.values().length];
    // Each entry sits in its own try. A constant missing at run time raises NoSuchFieldError,
    // which leaves only that slot 0 and lets the rest fill in.
    try {
      is[AgreementParams.AgreementType.CANCELLING_APPLICATION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.BEING_FREEFLEXER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.INVALID_TRIAL_AND_VAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.MAXIMUM_HOURS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.BLACK_LISTED_FOR_CLIENT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[AgreementParams.AgreementType.BLOCKED_BY_TEMPER.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$work$temper$navigation$params$AgreementParams$AgreementType = is;
  }
}
