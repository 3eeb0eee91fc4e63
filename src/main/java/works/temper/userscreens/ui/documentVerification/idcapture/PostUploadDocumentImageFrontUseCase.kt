package works.temper.userscreens.ui.documentVerification.idcapture

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.core.apollo.PostUploadIDFrontMutation
import works.temper.quatavan.core.apollo.getResult

/** Uploads the photo of an ID document's front (base64); the result is the document's id. */
class PostUploadDocumentImageFrontUseCase @Inject constructor(private val apolloClient: ApolloClient) {
    suspend operator fun invoke(imageBase64: String): Result<String, Exception> =
        apolloClient.mutation(PostUploadIDFrontMutation(imageBase64)).getResult().map { it.uploadIDFront.id.orEmpty() }
}
