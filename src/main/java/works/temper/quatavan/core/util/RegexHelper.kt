/*
 * Checks user-entered text against fixed patterns, compiling each pattern on every call; each
 * check returns true or false and never throws.
 */
package works.temper.quatavan.core.util

import java.util.regex.Pattern

object RegexHelper {
    fun isEmailValid(email: String): Boolean {
        val PATTERN = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"
        val pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        // The pattern is anchored at both ends, so find() accepts only a whole-string match. It
        // requires a local part, "@", a domain, and a final dot followed by 2–6 letters.
        return matcher.find()
    }

    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // The input must be 8–20 characters, each a digit, space, hyphen or plus.
        val PATTERN = "^[0-9 \\-+]{8,20}\$"
        val pattern = Pattern.compile(PATTERN)
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

    fun isTellaDorCodeValid(rtwCode: String): Boolean {
        // The code must start with an uppercase W, followed by 5–19 letters, digits, underscores
        // or spaces, for 6–20 characters in total.
        val PATTERN = "^W[a-zA-Z0-9_ ]{5,19}$"
        val pattern = Pattern.compile(PATTERN)
        val matcher = pattern.matcher(rtwCode)
        return matcher.matches()
    }

    fun isValidZipCode(zipCode: String): Boolean {
        // Four digits with a non-zero first digit, an optional space, then two letters in either
        // case, for example "1234 ab".
        val PATTERN = "^[1-9][0-9]{3} ?[a-z]{2}$"
        val pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(zipCode)
        return matcher.find()
    }

    fun isValidVATId(vatId: String): Boolean {
        // Accepts "NL", nine digits, "B" and two digits, 14 characters in total. The
        // case-insensitive flag also accepts lowercase "nl" and "b".
        val PATTERN = "^(NL)[0-9]{9}B[0-9]{2}$"
        val pattern = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(vatId)
        return matcher.find()
    }

    fun isValidPassword(password: String): Boolean {

        // Only the length is checked, so six spaces pass.
        return password.length >= 6
    }
}
