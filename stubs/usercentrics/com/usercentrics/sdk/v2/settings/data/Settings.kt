// Stand-in for Usercentrics SDK settings types (com.usercentrics.sdk.v2.settings.data). The real
// settings come from the consent server, which can't be had; these are the names the code uses.
package com.usercentrics.sdk.v2.settings.data

class UsercentricsSettings(val settingsId: String)

enum class CCPARegion { US_CA_ONLY, US, ALL }

enum class FirstLayerLogoPosition { LEFT, CENTER, RIGHT }

enum class FirstLayerMobileVariant { SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER }
