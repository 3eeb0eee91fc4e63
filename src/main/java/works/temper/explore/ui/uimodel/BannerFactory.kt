/*
 * Builds the two fixed feed banners, each pairing a BannerType with its localised title,
 * description, button text and image resources, all placed at feed position 0.
 */
package works.temper.explore.ui.uimodel

import works.temper.designsystem.xml.banner.BannerType
import works.temper.designsystem.xml.banner.BannerUIModel
import works.temper.localisation.R
import works.temper.designsystem.R as DesignSystemR

object BannerFactory {

    /**
     * First-shift welcome banner; it passes no background colour, unlike the guest banner below.
     */
    fun createWelcomeBannerModel(): BannerUIModel {
        return BannerUIModel(
            bannerType = BannerType.WELCOME,
            titleResId = R.string.banner_welcome_first_shift_title,
            descriptionResId = R.string.banner_welcome_first_shift_description,
            primaryButtonTextResId = R.string.banner_welcome_first_shift_cta,
            imageResId = DesignSystemR.drawable.ic_party_popper,
            positionInFeed = 0,
        )
    }

    /**
     * Guest welcome banner, which also sits at position 0 and is the only one of the two to set a
     * grey background.
     */
    fun createGuestWelcomeBanner(): BannerUIModel {
        return BannerUIModel(
            bannerType = BannerType.GUEST_WELCOME,
            titleResId = R.string.banner_guest_welcome_title,
            descriptionResId = R.string.banner_guest_welcome_description,
            primaryButtonTextResId = R.string.banner_guest_welcome_button_text,
            imageResId = DesignSystemR.drawable.ic_wave,
            positionInFeed = 0,
            backgroundColorRes = DesignSystemR.color.temper_grey_50,
        )
    }
}
