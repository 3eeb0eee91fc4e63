/*
 * Gson maps a response's "data" array into questions, each holding its emoji choices with a score,
 * image and title. Every class implements Serializable, so the whole nested tree can be serialized
 * as one object.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CESQuestionResponseModel(
    @SerializedName("data") val questions: ArrayList<Question>,
) : Serializable {

    data class Question(
        @SerializedName("id") val id: String,
        @SerializedName("key") val key: String,
        @SerializedName("type") val type: String,
        @SerializedName("title") val title: String,
        @SerializedName("emojis") val emojis: ArrayList<Emoji>,
    ) : Serializable

    data class Emoji(
        @SerializedName("score") val score: Int,
        @SerializedName("image") val img: String,
        @SerializedName("title") val title: String,
    ) : Serializable

}
