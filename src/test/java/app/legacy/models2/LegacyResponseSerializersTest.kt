/*
 * Decodes the legacy response models with kotlinx.serialization's Json and pins down how they read
 * input. Absent optional keys take defaults and explicit nulls stay null. Unknown keys fail under
 * the default Json but pass with ignoreUnknownKeys. Required keys, such as preferences' data and
 * every shift-aggregate count, make decoding throw a SerializationException whose message names
 * the key. Each test builds its JSON inline, decodes it, and then checks fields or catches the
 * exception and checks its message.
 */
package app.legacy.models2

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** How the legacy responses read absent keys, explicit nulls and missing required keys. */
class LegacyResponseSerializersTest {

    @Test
    fun profileFillsAbsentKeysButKeepsExplicitNulls() {
        // Only first_name, rating (as null), links.self, preferences and home_address are sent;
        // every other key is absent, so the asserts below show the default each absent field
        // takes.
        val profile = Json.decodeFromString<ProfileResponse>(
            """{"data":{"first_name":"Ada","rating":null,"links":{"self":"/me"},
                "preferences":{"data":{"interests":["1",null]}},
                "home_address":{"data":{"street":"Main","number":"1","zipcode":"1234AB","city":"Amsterdam"}}}}"""
        ).data!!
        assertEquals("Ada", profile.firstName)
        // rating was sent as an explicit null, and it stays null rather than being replaced by a
        // default.
        assertNull(profile.rating)
        // ratingCount, slogan and isEverAccepted were all absent, and they come back as 0, "" and
        // false.
        assertEquals(0, profile.ratingCount)
        assertEquals("", profile.slogan)
        assertFalse(profile.isEverAccepted)
        assertEquals("/me", profile.links!!.self)
        // links carried only self, so onboardingNextStep falls back to an empty string.
        assertEquals("", profile.links!!.onboardingNextStep)
        // The null inside interests survives decoding, so the list's element type accepts nulls.
        assertEquals(listOf("1", null), profile.preferences!!.data.interests)
        // The wire key is zipcode, but it lands in the zipCode property.
        assertEquals("1234AB", profile.homeAddress!!.data!!.zipCode)
    }

    @Test
    fun profileSkipsKeysItDoesNotKnowUnderTheAppsJsonSettings() {
        // GET user is asked to include joined_date, which the profile has no element for.
        val json = """{"data":{"full_name":"Ada L","joined_date":"2020-01-01","rating_count":4}}"""
        // With ignoreUnknownKeys on, joined_date is skipped while known keys still map, for
        // example full_name to fullName.
        val profile = Json { ignoreUnknownKeys = true }.decodeFromString<ProfileResponse>(json).data!!
        assertEquals("Ada L", profile.fullName)
        assertEquals(4, profile.ratingCount)
        try {
            // The default Json has ignoreUnknownKeys off, so the same text must throw, and the
            // message must name the unknown key.
            Json.decodeFromString<ProfileResponse>(json)
            fail("strict settings should reject joined_date")
        } catch (e: SerializationException) {
            assertTrue(e.message, e.message!!.contains("joined_date"))
        }
    }

    @Test
    fun profilePreferencesNeedTheirData() {
        try {
            // preferences is present but empty; decoding must throw and mention data, so that
            // element has no default.
            Json.decodeFromString<ProfileResponse>("""{"data":{"preferences":{}}}""")
            fail("preferences without data should not decode")
        } catch (e: SerializationException) {
            assertTrue(e.message, e.message!!.contains("data"))
        }
    }

    @Test
    fun shiftAggregateNeedsEveryCount() {
        val counts = listOf(
            "future_applied_matches_count", "future_hired_matches_count", "checkout_not_completed_matches_count",
            "completed_matches_count", "past_cancelled_matches_count", "future_cancelled_matches_count",
            "past_substituted_matches_count", "future_substituted_matches_count", "future_surplus_matches_count",
            "future_rejected_matches_count"
        )
        // Each key gets its list index as its value: future_hired_matches_count (index 1) becomes
        // 1 and future_rejected_matches_count (index 9) becomes 9. The result is wrapped as
        // {"data":{...}}.
        val json = counts.mapIndexed { i, key -> "\"$key\":$i" }.joinToString(",", "{\"data\":{", "}}")
        val aggregate = Json.decodeFromString<ShiftAggregateResponseModel>(json).data
        assertEquals(1, aggregate.futureHiredMatchesCount)
        assertEquals(9, aggregate.futureRejectedMatchesCount)
        try {
            // completed_matches_count is index 3 and not last, so removing it together with its
            // trailing comma leaves valid JSON that lacks just that one key.
            Json.decodeFromString<ShiftAggregateResponseModel>(json.replace("\"completed_matches_count\":3,", ""))
            fail("a missing count should not decode")
        } catch (e: SerializationException) {
            assertTrue(e.message, e.message!!.contains("completed_matches_count"))
        }
    }

    @Test
    fun actionWithoutMarkAsReadStillDecodes() {
        val actions = Json.decodeFromString<ActionsAndRemindersResponseModel>(
            """{"data":[{"id":"a1","title":"Check out","icon":"clock","links":{"target":"/checkout","mark_as_read":null}}]}"""
        ).actions
        assertEquals("/checkout", actions.single().links.target)
        // mark_as_read sent as null decodes to null instead of failing.
        assertNull(actions.single().links.markAsRead)
    }
}
