/*
 * Maps StorageConsentType ordinals to case numbers, EXPLICIT to 1 and IMPLICIT to 2, and leaves
 * any other ordinal at 0. A constant that is absent at runtime is skipped through its
 * NoSuchFieldError catch.
 */
package consent.storage;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType;

public abstract class StorageConsentTypeMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentType;

    static {
        int[] ordinals = new int[StorageConsentType.values().length];
        try {
            ordinals[StorageConsentType.EXPLICIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentType.IMPLICIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentType = ordinals;
    }
}
