/*
 * Models a question list read from the "data" key; each question carries its own emoji choices,
 * and each choice pairs an integer score with a title and an "image" string.
 */
package app.legacy.models2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.legacymodels.response.CESQuestionResponseModel")
data class CESQuestionResponseModel(
    @SerialName("data")
    val questions: ArrayList<Question>,
) {

    @Serializable
    data class Question(
        val id: String,
        val key: String,
        val type: String,
        val title: String,
        val emojis: ArrayList<Emoji>
    )

    @Serializable
    @SerialName("works.temper.quatavan.core.legacymodels.response.CESQuestionResponseModel.Emoji")
    data class Emoji(
        val score: Int,
        @SerialName("image")
        val img: String,
        val title: String
    )
}
