/*
 * Parses a two-row, 88-character machine-readable zone string into an MRZData by fixed character
 * offsets, reading row one from the first 44 characters and row two from the rest. Any exception
 * raised while slicing or parsing is logged, and the method then returns null instead of a partly
 * filled result.
 */
package works.temper.userscreens.ui.documentVerification.core.validators

import java.time.LocalDate

import timber.log.Timber

import works.temper.userscreens.ui.documentVerification.core.model.MRZData

class EuPassportValidator(
    override var rows: Int = 2, // Number of rows
    override var totalChars: Int = 88 // Total number of characters
) : IdValidator() {

    /**
     * The offsets assume both rows are joined with no separator, so a shorter string makes
     * substring throw.
     */
    override fun readData(mrzString: String): MRZData? {
        val mrzData = MRZData()
        try {
            // line1
            mrzData.issueCountry = mrzString.substring(2, 5)
            // Surname and given names are separated by `<<`
            val names =
                mrzString.substring(5, 44).split(
                    "<<",
                ) // lastname, firstname
            mrzData.surname = names.first().replace("<", " ").trim()
            // If the name field has no "<<", names[1] throws, and readData returns null.
            mrzData.givenNames = names[1].replace("<", " ").trim()
            // line2
            mrzData.id = mrzString.substring(44, 53) // line 2 doc num
            // Position 53 is skipped.
            mrzData.nationality = mrzString.substring(54, 57)
            mrzData.dob =
                LocalDate.parse(mrzString.substring(57, 63), dateFormatter).adjustDate()
            mrzData.gender = mrzString.substring(64, 65)
            mrzData.expiryDate = LocalDate.parse(mrzString.substring(65, 71), dateFormatter)
            mrzData.processedMRZCode = mrzString
        } catch (e: Exception) {
            // Failures are logged at info level only.
            Timber.i(e)
            return null
        }
        return mrzData
    }
}
