/*
 * Singleton flag for the shift detail v2 key that always reports disabled.
 */
package app.flags2;

public final class ShiftDetailV2FeatureFlag implements FeatureFlag {
    public static final ShiftDetailV2FeatureFlag INSTANCE = new ShiftDetailV2FeatureFlag();

    @Override
    public String getKey() {
        return "android_feature_220406_shift_detail_v2";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


    public boolean equals(Object other) {
        // Equality is by class, so any ShiftDetailV2FeatureFlag instance equals INSTANCE.
        return this == other || (other instanceof ShiftDetailV2FeatureFlag);
    }


    public int hashCode() {
        // Returning a constant keeps equal instances hashing alike.
        return 871350256;
    }

    public String toString() {
        return "ShiftDetailV2FeatureFlag";
    }
}
