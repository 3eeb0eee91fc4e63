/*
 * Builds, once at class initialization, a table indexed by FirstLayerMobileVariant ordinal that
 * gives the case numbers SHEET 1, FULL 2, POPUP_BOTTOM 3 and POPUP_CENTER 4.
 */
package usercentrics.firstlayer;

import com.usercentrics.sdk.v2.settings.data.FirstLayerMobileVariant;

/**
 * Ordinal lookup table used by switch statements over FirstLayerMobileVariant.
 */
public abstract class FirstLayerMobileSwitchMap {
   public static final int[] $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerMobileVariant;

   static {
      // Sized from the runtime enum; a constant absent at runtime raises NoSuchFieldError, which
      // is caught, so its slot stays 0 and matches no case.
      int[] variantMap = new int[FirstLayerMobileVariant.values().length];
      try {
         variantMap[FirstLayerMobileVariant.SHEET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         variantMap[FirstLayerMobileVariant.FULL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         variantMap[FirstLayerMobileVariant.POPUP_BOTTOM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         variantMap[FirstLayerMobileVariant.POPUP_CENTER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerMobileVariant = variantMap;
   }
}
