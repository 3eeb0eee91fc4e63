package works.temper.quatavan.core.legacymodels.common

import java.io.Serializable

/**
 * A client's average rating and how many ratings it rests on. Gson reads it by property name;
 * kotlinx reads it through app.legacy.models.ClientRatingModelSerializer.
 */
@kotlinx.serialization.Serializable(with = app.legacy.models.ClientRatingModelSerializer::class)
data class ClientRatingModel(
    val average: Float,
    val count: Int
) : Serializable
