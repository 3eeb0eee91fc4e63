package works.temper.userscreens.ui.documentVerification.core.validators

import java.time.LocalDate

import timber.log.Timber

import works.temper.userscreens.ui.documentVerification.core.model.MRZData

/**
 * Expects three 30-character rows joined with no separator, so row 2 starts at 30 and row 3 at 60.
 */
class NationOrResidenceIdValidator(
    override var rows: Int = 3, // Number of rows
    override var totalChars: Int = 90 // Total number of characters
) : IdValidator() {

    /**
     * Reads the MRZ string and extracts the data from it.
     * @param mrzString The MRZ string to be read.
     * @return An instance of [MRZData] containing the parsed data, or null if it can't be parsed.
     */
    override fun readData(mrzString: String): MRZData? {
        val mrzData = MRZData()
        try {
            // line1
            mrzData.issueCountry = mrzString.substring(2, 5)
            mrzData.id = mrzString.substring(5, 14)

            // line2
            mrzData.dob =
                LocalDate.parse(mrzString.substring(30, 36), dateFormatter).adjustDate()
            // Index 36 between date of birth and gender is not read, nor is 44 before nationality.
            mrzData.gender = mrzString.substring(37, 38)
            mrzData.expiryDate = LocalDate.parse(mrzString.substring(38, 44), dateFormatter)
            mrzData.nationality = mrzString.substring(45, 48)

            // line3
            val names =
                mrzString.substring(60, 90).split(
                    "<<",
                ) // lastname, firstname
            // The names slice needs at least 90 characters; a shorter string throws and null is
            // returned.
            mrzData.surname = names.first().replace("<", " ").trim()
            // A name field without `<<` leaves one element, so this throws and null is returned.
            mrzData.givenNames = names[1].replace("<", " ").trim()

            mrzData.processedMRZCode = mrzString
        } catch (e: Exception) {
            Timber.i(e)
            return null
        }
        return mrzData
    }
}
