/*
 * Picks a vendor's privacy policy URL for the settings' language, falling back to an English entry
 * and then to the list helper.
 */
package app.common

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.VendorUrl

fun findVendorUrl(vendor: TCFVendor, settings: UsercentricsSettings): VendorUrl? {
    val languageCode = settings.d
    val privacyPolicyUrls = vendor.w
    // The first match wins at each step, and the function can return null.
    return privacyPolicyUrls.firstOrNull { it.a == languageCode } ?: privacyPolicyUrls.firstOrNull {
        it.a == "en"
    } ?: kotlin.collections.d_2.S(privacyPolicyUrls) as VendorUrl?
}
