/*
 * Decodes JobDetailsResponse with kotlinx.serialization from a hand-built payload: a details
 * object under data, next to an API-version meta. The details string has no closing brace, so each
 * test appends its own ending, either a bare brace or an extra key, before the decode helper wraps
 * it. The tests check nested envelopes down to leaf values, the difference between an absent and a
 * null negotiation_allowed, and that a missing required key is named in the exception.
 */
package app.legacy.models2

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The legacy job-details response read through its hand-written serializers, envelope to leaves. */
class JobDetailsResponseTest {
    /**
     * An empty shift page, reused for the open, work and finished shift lists.
     */
    private val noShifts = """{"data":[],"meta":{"pagination":{"total":0,"count":0,"page":1}}}"""
    /**
     * Lacks its closing brace and any negotiation_allowed key; callers supply both as needed.
     */
    private val details = """{"key":"k1","url":"/jobs/k1","title":"Barista","extra_briefing":"","tips":null,
        "report_to_name":"Sam","report_to_phone":"0600","dress_code":"black",
        "client":{"data":{"id":"c1","rating":{"average":4.5,"count":2},"description":null,
            "avg_response_time_in_hours":3,"factoring_allowed":null,"factoring_payment_term_in_days":null,
            "photos":{"data":[]}}},
        "job_category":{"data":{"id":"j","name":"Bar","slug":"bar","icon_path":"/i","internal_id":4,"needs_experience":false}},
        "open_shifts":$noShifts,"work_shifts":$noShifts,"finished_shifts":$noShifts,
        "appearances":{"data":[{"id":"a1","name":"Apron"}]},"skills":{"data":[{"id":"s1","name":"Coffee"}]},
        "photos":{"data":[]},
        "report_at_address":{"data":{"country":{"human":"Netherlands"},"zipcode":"1000AA","number_with_extra":"1",
            "extra":"","city":"Amsterdam","line1":"Dam 1","line2":"","geo":{"lat":52.37,"lon":4.89},
            "distance_from_user_home":1.5}}"""

    /**
     * Wraps the details under data with an api_version meta whose current value is 3, read back in
     * the first test.
     */
    private fun decode(shiftDetails: String) = Json.decodeFromString<JobDetailsResponse>(
        """{"data":$shiftDetails,"meta":{"api_version":{"current":3,"latest":3,"released":"2020-01-01"}}}"""
    )

    @Test
    fun absentNegotiationIsFalseButAnExplicitNullStays() {
        val response = decode("$details}")
        val shift = response.shiftDetails
        // negotiation_allowed is absent here and decodes as false.
        assertEquals(false, shift.negotiationAllowed)
        // The client JSON has no name key, yet it reads as an empty string.
        assertEquals("", shift.client.clientData.name)
        assertEquals(4.5f, shift.client.clientData.clientRating.average)
        // Appearances are compared through toString, which yields the name; skills are compared
        // through their value.
        assertEquals("Apron", shift.appearances.appearancesData.single().toString())
        assertEquals("Coffee", shift.skills.skillData.single().value)
        assertEquals("Amsterdam", shift.reportAtAddress.reportedAddressData.city)
        assertEquals(3, response.versionMeta.apiVersion.current)
        // An explicit null stays null rather than being replaced by the false used when the key is
        // absent.
        assertNull(decode("""$details,"negotiation_allowed":null}""").shiftDetails.negotiationAllowed)
    }

    @Test
    fun aMissingRequiredKeyIsNamed() {
        try {
            // Removing the dress_code pair together with its comma keeps the rest of the payload
            // valid JSON.
            decode(details.replace(""""dress_code":"black",""", "") + "}")
            fail("details without a dress code should not decode")
        } catch (e: SerializationException) {
            // The exception message is also the assertion message, so a failure shows what the
            // decoder actually reported.
            assertTrue(e.message, e.message!!.contains("dress_code"))
        }
    }
}
