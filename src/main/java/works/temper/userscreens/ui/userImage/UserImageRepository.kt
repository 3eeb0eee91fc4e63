/*
 * Sends a profile picture through the Apollo GraphQL mutation: the raw base64 string is first
 * wrapped as a PNG data URI, and the mutation response is returned as a Result holding the data or
 * an Exception.
 */
package works.temper.userscreens.ui.userImage

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.PostUpdateProfilePictureMutation
import works.temper.quatavan.core.apollo.getResult

class UserImageRepository @Inject constructor(private val apolloClient: ApolloClient) {

    suspend fun postUserImage(userImageBase64: String): Result<PostUpdateProfilePictureMutation.Data, Exception> =
        apolloClient.mutation(
            PostUpdateProfilePictureMutation(appendContentType(userImageBase64))
        ).getResult()

    private fun appendContentType(base64String: String): String {
        // if we ever need to use something different than png update the content type accordingly
        val contentType = "data:image/png;base64"
        // For input abc this yields data:image/png;base64,abc, so callers must pass base64 without
        // its own prefix or it is doubled.
        return "$contentType,${base64String}"
    }
}
