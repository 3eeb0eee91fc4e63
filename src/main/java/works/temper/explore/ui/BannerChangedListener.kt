package works.temper.explore.ui

import works.temper.designsystem.xml.banner.BannerType

/**
 * Interface for banners that can be removed from Explore Screen.
 */
interface BannerChangedListener {
    /**
     * Receives the type of the banner that was removed from Explore.
     */
    fun onBannerRemoved(bannerType: BannerType)
}
