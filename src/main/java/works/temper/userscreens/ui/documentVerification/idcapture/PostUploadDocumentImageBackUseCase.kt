package works.temper.userscreens.ui.documentVerification.idcapture

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.core.apollo.PostUploadIDBackMutation
import works.temper.quatavan.core.apollo.getResult

/** Uploads the photo of the back of the document [documentId] (base64); the result is the document's id. */
class PostUploadDocumentImageBackUseCase @Inject constructor(private val apolloClient: ApolloClient) {
    suspend operator fun invoke(documentId: String, imageBase64: String): Result<String, Exception> =
        apolloClient.mutation(PostUploadIDBackMutation(documentId, imageBase64)).getResult().map { it.uploadIDBack.id.orEmpty() }
}
