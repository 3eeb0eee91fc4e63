/*
 * Sends OkHttp requests through AuthHeaderInterceptor and records what reaches the next
 * interceptor, which answers locally. The interceptor reads the token from
 * AuthenticationPreferencesRepository on every call. Saving a token between two calls therefore
 * changes only the second request's headers.
 */
package works.temper.quatavan.core.network.interceptors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** REST calls carry the stored token as a bearer header once the user has logged in. */
class AuthHeaderInterceptorTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun addsTheStoredTokenAndNoneBeforeLogin() = runBlocking {
        // A file in the rule's temporary folder gives each run an empty store, so the first call
        // has no token.
        val preferences = AuthenticationPreferencesRepository(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "auth.preferences_pb") }),
        )
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(preferences))
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("{}".toResponseBody()).build()
            })
            .build()
        // The URL only needs to be well formed, because the recording interceptor answers before
        // any connection is made.
        val call = { client.newCall(Request.Builder().url("http://127.0.0.1/api/v4/worker").build()).execute().close() }

        call()
        // Without a token no Authorization header is added, but Allow-Auth is still set.
        assertNull(seen!!.header("Authorization"))
        assertNotNull(seen!!.header("Allow-Auth"))

        preferences.setAuthenticationTokenValue("abc")
        call()
        // The stored value gets a "Bearer " prefix, so "abc" becomes "Bearer abc".
        assertEquals("Bearer abc", seen!!.header("Authorization"))
    }
}
