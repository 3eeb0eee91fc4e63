package works.temper.designsystem.xml.banner

/**
 * Enum that represents different types of banners
 */
enum class BannerType {
    /**
     * Stored in BannerUIModel.bannerType; BannerItem's rendering does not branch on it.
     */
    WELCOME,
    GUEST_WELCOME,
}
