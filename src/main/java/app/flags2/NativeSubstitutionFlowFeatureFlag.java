/*
 * Singleton flag for the native substitution flow that always reports enabled and keeps Object's
 * identity-based equality and hash.
 */
package app.flags2;

public final class NativeSubstitutionFlowFeatureFlag implements FeatureFlag {
    public static final NativeSubstitutionFlowFeatureFlag INSTANCE = new NativeSubstitutionFlowFeatureFlag();

    @Override
    public String getKey() {
        return "android_feature_20240409_native_substitution_flow";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
