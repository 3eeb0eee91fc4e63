/*
 * Gson model of a client's aggregate rating: a Float average and the count of ratings behind it.
 */
package works.temper.quatavan_core.legacymodels.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other models here, it implements java.io.Serializable, so instances can go through
 * Java object serialization.
 */
data class ClientRatingModel(
    @SerializedName("average")
    val average: Float,
    @SerializedName("count")
    val count: Int
):Serializable
