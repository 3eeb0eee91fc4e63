/*
 * Checks RegexHelper's boolean validators, each with one or two accepted inputs and a few rejected
 * ones.
 */
package works.temper.quatavan.core.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input rules that the VAT, right-to-work and address screens enable their buttons on. */
class RegexHelperTest {
    @Test
    fun vatIdIsDutchFormatInAnyCase() {
        assertTrue(RegexHelper.isValidVATId("NL123456789B01"))
        assertTrue(RegexHelper.isValidVATId("nl123456789b01"))
        // Eight digits instead of nine fail, and so does a different country prefix.
        assertFalse(RegexHelper.isValidVATId("NL12345678B01"))
        assertFalse(RegexHelper.isValidVATId("DE123456789B01"))
    }

    @Test
    fun tellaDorCodeStartsWithCapitalW() {
        assertTrue(RegexHelper.isTellaDorCodeValid("WABC123"))
        // A lower-case first letter fails here, unlike the VAT check, which ignores case.
        assertFalse(RegexHelper.isTellaDorCodeValid("wABC123"))
        assertFalse(RegexHelper.isTellaDorCodeValid("WABC"))
    }

    @Test
    fun zipCodeHasNoLeadingZero() {
        // The space between digits and letters is optional, and the letters may be lower case.
        assertTrue(RegexHelper.isValidZipCode("1234 AB"))
        assertTrue(RegexHelper.isValidZipCode("1234ab"))
        assertFalse(RegexHelper.isValidZipCode("0123 AB"))
    }
}
