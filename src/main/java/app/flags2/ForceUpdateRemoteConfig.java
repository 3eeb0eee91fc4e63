/*
 * Singleton flag for the force-update key that always reports enabled.
 */
package app.flags2;

public final class ForceUpdateRemoteConfig implements FeatureFlag {
    public static final ForceUpdateRemoteConfig INSTANCE = new ForceUpdateRemoteConfig();

    @Override
    public String getKey() {
        return "android_feature_20240201_force_update";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean equals(Object other) {
        // Any instance of this class equals any other, so a separately constructed one still
        // matches INSTANCE.
        return this == other || (other instanceof ForceUpdateRemoteConfig);
    }


    public int hashCode() {
        // A constant hash stays consistent with that class-wide equality.
        return 1772092415;
    }

    public String toString() {
        return "ForceUpdateRemoteConfig";
    }
}
