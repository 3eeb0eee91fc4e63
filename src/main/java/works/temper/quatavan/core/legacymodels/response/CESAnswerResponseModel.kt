/*
 * Gson maps the response's "data" object to an answer; absent keys keep their defaults of empty
 * text or zero.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class CESAnswerResponseModel(
    @SerializedName("data") val answer: Answer,
) {

    data class Answer(
        @SerializedName("id") var id: String = "",
        @SerializedName("score") var score: Int = 0,
        @SerializedName("comment") var comment: String? = "",
    )

}
