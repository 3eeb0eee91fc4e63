/*
 * Loaded variant of CertificatesOverviewState: the certificate list, a loading flag, an optional
 * pending notification and whether adding a certificate is allowed.
 */
package works.temper.profile.ui.certificates.certificatesOverview

import app.certificates.ui.CertificatesOverviewState
import works.temper.freeflex.core.domain.certificates.Certificate

data class Loaded(
            val certificates: List<Certificate>,
            val isLoading: Boolean,
            val notificationType: CertificatesOverviewViewModel.NotificationType?,
            val canAddCertificate: Boolean,
        ) : CertificatesOverviewState()
