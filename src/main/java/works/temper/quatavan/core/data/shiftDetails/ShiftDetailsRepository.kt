/*
 * Each method makes a single GET and decodes the JSON body into one response model, using
 * jsonConverter and that model's serializer. Most methods take a full URL and go through
 * JsonRequests.getJson on dynamicApi. getShiftDetails builds its own path and getMatch passes
 * caller query parameters, and both call dynamicApi.fetchJson directly. The methods keep no state
 * between calls and can be called in any order. A missing body and a body the converter cannot
 * decode both surface as IllegalStateException naming the URL.
 */
package works.temper.quatavan.core.data.shiftDetails

import http.JsonRequests
import app.legacy.response.AppearancesResponseModel
import app.legacy.response.ClientResponseModel
import app.legacy.response.ContactInfoResponseModel
import app.legacy.response.JobCategoryResponseModel
import app.legacy.response.MatchAggregateResponseModel
import app.legacy.response.MatchResponseModel
import app.legacy.response.ReportedAddressResponseModel
import app.legacy.response.ShiftDetailsResponseModel
import app.legacy.response.SkillsResponseModel
import app.worker.api.JsonFetchApi
import app.worker.api.WorkerApi
import converter.JsonConverter
import java.util.HashMap

/**
 * Fetches the data for a shift's details (address, appearance, client, contact info,
 * job category, match and skills) from the given URLs and decodes the JSON responses.
 */
class ShiftDetailsRepository(
    private val temperApi: WorkerApi,
    private val dynamicApi: JsonFetchApi,
    private val jsonConverter: JsonConverter
) {
    /**
     * The url is passed unchanged to JsonRequests.getJson; no path is built here.
     */
    suspend fun getAddress(
            url: String
    ): ReportedAddressResponseModel {
        // This result exposes body as a property, unlike the fetchJson result in getShiftDetails
        // and getMatch, which needs body().
        val response = JsonRequests.getJson(dynamicApi, url)

        // On a non-null body the return inside let leaves the function, so the throw below runs
        // only when body is null.
        response.body?.let {
            // A null from decode becomes an exception whose message includes the raw body text.
            return jsonConverter.decode(ReportedAddressResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    suspend fun getAppearance(
            url: String
    ): AppearancesResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            return jsonConverter.decode(AppearancesResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    suspend fun getClient(
            url: String
    ): ClientResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            return jsonConverter.decode(ClientResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    suspend fun getContactInfo(
            url: String
    ): ContactInfoResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            return jsonConverter.decode(ContactInfoResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    suspend fun getJobCategory(
            url: String
    ): JobCategoryResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            // Same pattern as getAddress with only the serializer changed, so a change to error
            // handling has to be repeated in each method.
            return jsonConverter.decode(JobCategoryResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    /** The shift `api/v3/shifts/{id}` with the related resources that include names (comma-separated). */
    suspend fun getShiftDetails(
            id: String,
            include: String
    ): ShiftDetailsResponseModel {
        // With id 42 the path is api/v3/shifts/42; the id is inserted as given, without encoding.
        val url = "api/v3/shifts/$id"
        // include is sent as a single query parameter named include, for example the one value
        // client,skills.
        val response = dynamicApi.fetchJson(url, hashMapOf("include" to include))

        response.body()?.let {
            return jsonConverter.decode(ShiftDetailsResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body()}")
    }

    suspend fun getMatch(
            url: String,
            params: HashMap<String, String>
    ): MatchResponseModel {
        // params are forwarded unchanged to fetchJson together with the url; nothing is added
        // here.
        val response = dynamicApi.fetchJson(url, params)

        response.body()?.let {
            return jsonConverter.decode(MatchResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body()}")
    }

    suspend fun getMatchAggregate(
            url: String
    ): MatchAggregateResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            // Decoding uses MatchAggregateResponseModel, not MatchResponseModel, so this url must
            // return the aggregate shape.
            return jsonConverter.decode(MatchAggregateResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }

    suspend fun getSkills(
            url: String
    ): SkillsResponseModel {
        val response = JsonRequests.getJson(dynamicApi, url)

        response.body?.let {
            // As in the other methods, a decode failure and a null body give the same exception
            // type, so callers cannot tell them apart by type.
            return jsonConverter.decode(SkillsResponseModel.serializer(), it) ?: throw IllegalStateException("$url returned an incorrect response: $it")
        }

        throw IllegalStateException("$url returned an incorrect response: ${response.body}")
    }
}
