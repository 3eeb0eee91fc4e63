/*
 * Gson model for a "data" array of questions, each with a key, type, title and list of emoji
 * choices. Every class here implements Serializable, so the whole question tree can be passed on
 * as one serialized object.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CESQuestionResponseModel(@SerializedName("data") val questions: ArrayList<Question>) : Serializable {
    data class Question(
        @SerializedName("id") val id: String,
        @SerializedName("key") val key: String,
        @SerializedName("type") val type: String,
        @SerializedName("title") val title: String,
        @SerializedName("emojis") val emojis: ArrayList<Emoji>
    ) : Serializable


    /**
     * The JSON key "image" is read into the property img.
     */
    data class Emoji(
        @SerializedName("score") val score: Int,
        @SerializedName("image") val img: String,
        @SerializedName("title") val title: String
    ) : Serializable
}
