/*
 * Builds, once at class initialization, two ordinal-indexed tables that switch code uses to turn
 * CCPARegion and UsercentricsVariant constants into case numbers 1 to 3.
 */
package usercentrics.switchmaps;

import com.usercentrics.sdk.models.common.UsercentricsVariant;
import com.usercentrics.sdk.v2.settings.data.CCPARegion;

/**
 * Ordinal lookup tables used by switch statements over CCPARegion and UsercentricsVariant.
 */
public abstract class CcpaSwitchMaps {
   public static final int[] $SwitchMap$com$usercentrics$sdk$v2$settings$data$CCPARegion;
   public static final int[] $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant;

   static {
      // Sized from the runtime enum, so every ordinal has a slot; unlisted constants stay 0 and
      // match no case.
      int[] regionMap = new int[CCPARegion.values().length];
      try {
         // Example: CCPARegion.US maps to 2 at whatever ordinal it has. A NoSuchFieldError means
         // the constant is absent at runtime; that slot stays 0 and building continues.
         regionMap[CCPARegion.US_CA_ONLY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         regionMap[CCPARegion.US.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         regionMap[CCPARegion.ALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$usercentrics$sdk$v2$settings$data$CCPARegion = regionMap;
      int[] variantMap = new int[UsercentricsVariant.values().length];
      try {
         variantMap[UsercentricsVariant.CCPA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         variantMap[UsercentricsVariant.TCF.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         variantMap[UsercentricsVariant.DEFAULT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant = variantMap;
   }
}
