/*
 * Singleton flag for the inbox key that always reports disabled.
 */
package app.flags2;

public final class InboxFeatureFlag implements FeatureFlag {
    public static final InboxFeatureFlag INSTANCE = new InboxFeatureFlag();

    @Override
    public String getKey() {
        return "android_feature_20240304_inbox";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


    public boolean equals(Object other) {
        // Every instance of this class counts as equal, not only the shared INSTANCE.
        return this == other || (other instanceof InboxFeatureFlag);
    }


    public int hashCode() {
        // A fixed hash matches that class-wide equality.
        return -448425127;
    }

    public String toString() {
        return "InboxFeatureFlag";
    }
}
