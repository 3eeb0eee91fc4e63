package works.temper.profile.ui.certificates.addOrEditCertificate

/** Where the certificate editor goes back to: the overview, with what changed ([app.compose.BackWithResult]). */
class AddOrEditCertificateDirections {
    enum class Result { CERTIFICATE_ADDED, CERTIFICATE_DELETED, CERTIFICATE_EDITED }
}
