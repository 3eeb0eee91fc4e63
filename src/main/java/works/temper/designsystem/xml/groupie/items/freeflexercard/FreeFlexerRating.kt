/*
 * Models a flexer's rating as either an available rating, with its text, a count and the ratings
 * plurals resource in Gold500, or no rating, using the no_ratings string in G500.
 */
package works.temper.designsystem.xml.groupie.items.freeflexercard

import works.temper.localisation.R

sealed class FreeFlexerRating(
    open val ratingText: String,
    val ratingCountResId: Int,
    val ratingDrawableColor: Int,
) {

    data class RatingAvailable(
        override val ratingText: String,
        val ratingCount: Int,
    ) : FreeFlexerRating(
        ratingText = ratingText,
        ratingCountResId = R.plurals.ratings,
        ratingDrawableColor = works.temper.designsystem.R.color.Gold500
    )

    /**
     * Passes an empty ratingText, so only the no_ratings string carries meaning here.
     */
    class NoRatingAvailable : FreeFlexerRating(
        ratingText = "",
        ratingCountResId = R.string.no_ratings,
        ratingDrawableColor = works.temper.designsystem.R.color.G500
    )

}
