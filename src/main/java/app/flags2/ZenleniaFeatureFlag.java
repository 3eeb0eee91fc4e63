/*
 * Singleton flag for the Zenlenia key that always reports enabled.
 */
package app.flags2;

public final class ZenleniaFeatureFlag implements FeatureFlag {
    public static final ZenleniaFeatureFlag INSTANCE = new ZenleniaFeatureFlag();

    @Override
    public String getKey() {
        return "android_feature_20240430_zenlenia";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean equals(Object other) {
        // Equality is by class, so every instance matches INSTANCE.
        return this == other || (other instanceof ZenleniaFeatureFlag);
    }


    public int hashCode() {
        // A fixed hash keeps equal instances in the same bucket.
        return -2053121712;
    }

    public String toString() {
        return "ZenleniaFeatureFlag";
    }
}
