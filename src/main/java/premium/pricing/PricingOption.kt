package premium.pricing

import androidx.annotation.DrawableRes
import ui.labels.Price

/** One price option: its label and the mark shown before it. */
data class PricingOption(val price: Price, @DrawableRes val checkMarkResId: Int)
