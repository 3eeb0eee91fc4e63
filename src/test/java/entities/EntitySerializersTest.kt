/*
 * Decodes entity classes with the default Json and checks their wire keys, both hyphenated and
 * snake_case. It also checks that keys without defaults are required even when their value may be
 * null. assertMissing wraps a decode that must throw; most uses drop one key from a valid document
 * with String.replace.
 */
package entities

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The wire keys and required-field rules of the hand-written entity serializers. */
class EntitySerializersTest {

    /**
     * If block returns, fail throws an AssertionError that the catch does not take, so the test
     * fails; a SerializationException passes only if its message names field.
     */
    private fun assertMissing(field: String, block: () -> Unit) {
        try {
            block()
            fail("decoding should fail for want of $field")
        } catch (e: SerializationException) {
            assertTrue(e.message, e.message!!.contains(field))
        }
    }

    @Test
    fun migrationStatusReadsHyphenatedKeysAndNeedsBoth() {
        // The hyphenated wire keys map onto the camelCase properties.
        val status = Json.decodeFromString<MigrationStatusEntity>(
            """{"has-invoices-temper-web":true,"has-invoices-external-service":false}"""
        )
        assertEquals(MigrationStatusEntity(hasTemperWebInvoices = true, hasExternalServiceInvoices = false), status)
        assertMissing("has-invoices-external-service") {
            Json.decodeFromString<MigrationStatusEntity>("""{"has-invoices-temper-web":true}""")
        }
    }

    @Test
    fun shiftFiltersTakeNullsButNeedEveryKey() {
        // Every key is present and many are null, which shows that nulls are accepted where keys
        // are required.
        val json = """{"saved_search_id":"s1","earliest_start_time":null,"categories":["a"],"client":null,
            "distance":{"distance":5,"lon":null,"lat":null},"hourly_rate":12.5,"required_language":null,
            "no_applicants":true,"few_applicants":null,"many_applicants":null,
            "worked_with_client_before":null,"has_substituted_openings":null,"in_zenlenia":false}"""
        val filters = Json.decodeFromString<ShiftFiltersEntity>(json)
        assertEquals(listOf("a"), filters.categories)
        assertEquals(5, filters.distance?.distance)
        assertNull(filters.earliestStartTime)
        assertEquals("s1", filters.savedSearchId)
        // Encoding and then decoding gives an equal object, so the serializer writes the same keys
        // it reads.
        assertEquals(filters, Json.decodeFromString<ShiftFiltersEntity>(Json.encodeToString(ShiftFiltersEntity.serializer(), filters)))
        assertMissing("saved_search_id") {
            // The removed pattern includes the trailing comma, so the rest stays valid JSON.
            Json.decodeFromString<ShiftFiltersEntity>(json.replace(""""saved_search_id":"s1",""", ""))
        }
    }

    @Test
    fun validationReadsSnakeCaseKeysAndFeedbackLists() {
        // Most keys are snake_case, but providerRef appears on the wire in camelCase.
        val json = """{"id":"v1","user_id":7,"hashed_user_id":"h","state":"done","is_valid":null,
            "provider":null,"providerRef":null,"provider_feedback":[],"temper_feedback":null,
            "provider_validated":true,"temper_validated":null,"document":null}"""
        // The list entity holds its items under data.
        val validation = Json.decodeFromString<IxsafenValidationListEntity>("""{"data":[$json]}""").data.single()
        assertEquals(7, validation.userId)
        assertEquals(emptyList<ValidationFeedbackEntity>(), validation.providerFeedback)
        assertNull(validation.isValid)
        assertEquals(true, validation.providerValidated)
        assertMissing("document") {
            // Dropping the leading comma along with the key keeps the JSON valid; document was
            // null before, so its key is required even though null is allowed.
            Json.decodeFromString<ValidationEntity>(json.replace(""","document":null""", ""))
        }
    }
}
