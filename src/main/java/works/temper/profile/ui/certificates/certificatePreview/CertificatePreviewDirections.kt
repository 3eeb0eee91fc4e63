package works.temper.profile.ui.certificates.certificatePreview

/** Where the preview goes: back to the editor, or back with the document deleted. */
enum class CertificatePreviewDirections { BACK, BACK_WITH_RESULT }
