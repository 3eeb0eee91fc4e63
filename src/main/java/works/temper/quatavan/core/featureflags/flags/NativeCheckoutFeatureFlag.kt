/*
 * Identifies the native checkout flag, and its getter returns the same key on every call.
 */
package works.temper.quatavan.core.featureflags.flags

object NativeCheckoutFeatureFlag : FeatureFlag {
    override val key: String
        get() = "android_feature_20230421_native_checkout"
}
