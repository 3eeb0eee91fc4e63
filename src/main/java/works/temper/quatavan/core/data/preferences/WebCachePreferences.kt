/*
 * Holds one non-null boolean flag with no default, so every caller must supply it.
 */
package works.temper.quatavan.core.data.preferences

data class WebCachePreferences(
    val preferenceWebCacheStored: Boolean
)
