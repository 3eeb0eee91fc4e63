/*
 * Holds fields read from a document's machine-readable zone; both dates default to today and the
 * strings default to empty.
 */
package works.temper.userscreens.ui.documentVerification.core.model

import java.time.LocalDate

data class MRZData(
  var id: String = "",
  var dob: LocalDate = LocalDate.now(),
  var gender: String = "",
  var expiryDate: LocalDate = LocalDate.now(),
  var nationality: String = "",
  var surname: String = "",
  var givenNames: String = "",
  var issueCountry: String = "",
  var processedMRZCode: String = ""
)
