package works.temper.designsystem.xml.banner

import works.temper.designsystem.R
import works.temper.designsystem.xml.UIModel

/**
 * Data class that represents a banner in the UI
 */
data class BannerUIModel(
    val bannerType: BannerType,
    val titleResId: Int,
    val descriptionResId: Int,
    val primaryButtonTextResId: Int,
    val secondaryButtonTextResId: Int? = null,
    val imageResId: Int,
    val positionInFeed: Int,
    val isDismissible: Boolean = true,
    val backgroundColorRes: Int = R.color.white
): UIModel()
