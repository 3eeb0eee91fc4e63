/*
 * Three string constants for VAT response types; each value is its property name with the first
 * letter capitalized.
 */
package works.temper.jobapplication.ui.vat

object VATResponseType {
    const val vatVerificationFailed = "VatVerificationFailed"
    const val vatVerificationServiceNotAvailable = "VatVerificationServiceNotAvailable"
    const val freelancer = "Freelancer"
}
