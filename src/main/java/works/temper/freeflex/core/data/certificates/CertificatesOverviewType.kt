package works.temper.freeflex.core.data.certificates

/** Where the certificates overview is shown: as an onboarding step, or to view the certificates. */
enum class CertificatesOverviewType { Onboarding, ViewCertificate }
