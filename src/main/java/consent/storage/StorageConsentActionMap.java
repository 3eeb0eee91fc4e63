/*
 * Maps each StorageConsentAction ordinal to a case number from 1 to 8 when the class loads, so
 * code can switch on an action using these fixed numbers instead of the enum's declared order.
 */
package consent.storage;

import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction;

public abstract class StorageConsentActionMap {
    public static final int[] $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentAction;

    static {
        // Sized from the runtime enum, so an ordinal with no entry below reads 0 instead of
        // failing.
        int[] ordinals = new int[StorageConsentAction.values().length];
        // Each NoSuchFieldError catch skips a constant that is absent from the enum at runtime and
        // leaves the other entries set.
        try {
            ordinals[StorageConsentAction.ACCEPT_ALL_SERVICES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.DENY_ALL_SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.ESSENTIAL_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.INITIAL_PAGE_LOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.NON_EU_REGION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.SESSION_RESTORED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.TCF_STRING_CHANGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StorageConsentAction.UPDATE_SERVICES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$usercentrics$sdk$services$deviceStorage$models$StorageConsentAction = ordinals;
    }
}
