/*
 * Reads region settings through the Retrofit API with an interceptor that records the request's
 * query and answers with fixed JSON. The test then checks how RegionSettingsRepository sends the
 * include list and maps the fields, including a null external resource.
 */
package works.temper.quatavan.core.data.serverEnvironment

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi

/** The region settings the country job loads, read through the app's Retrofit API. */
class RegionSettingsRepositoryTest {
    @Test
    fun readsTheRegionSettings() = runBlocking {
        // Written by the interceptor; it stays null if no request is made, which would fail the
        // query assertion.
        var query: String? = null
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            query = chain.request().url.query
            // There is no chain.proceed: the response is built here, so localhost is never called.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(
                    """{"country_code_iso_alpha2":"GB","country_code_iso_alpha3":"GBR","timezone":"Europe/London",
                    "currency_symbol":"£","currency_code":"GBP","distance_system":"imperial","available_locales":["en"],
                    "routes":{"tc.clients":"terms"},"features":{"free_flexer_foundation_sign_up":false},
                    "external_resources":{"privacy_policy":"https://privacy","starter_tips":null},
                    "no_show_fee_amount":"50","no_show_transaction_fee":"1","average_hourly_rate":17}"""
                        .toResponseBody("application/json".toMediaType()),
                ).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(TemperApi::class.java)

        val settings = RegionSettingsRepository(api, RegionSettingsMapper(DebugTemperLogger()))
            .getRegionSettings(listOf("routes", "features"))

        // Each include entry becomes its own include[] parameter in list order, and url.query is
        // the decoded form, so the brackets appear as written.
        assertEquals("include[]=routes&include[]=features", query)
        assertEquals("GB", settings.countryCodeIsoAlpha2)
        // The fee stays the string the server sent rather than becoming a number.
        assertEquals("50", settings.noShowFeeAmount)
        assertEquals(mapOf("free_flexer_foundation_sign_up" to false), settings.features)
        assertEquals("https://privacy", settings.externalResources.privacyPolicyUrl)
        // starter_tips is null in the JSON and maps to a null URL, not an empty string.
        assertNull(settings.externalResources.starterTipsUrl)
    }
}
