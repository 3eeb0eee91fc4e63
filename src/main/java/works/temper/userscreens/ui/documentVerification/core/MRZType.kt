package works.temper.userscreens.ui.documentVerification.core

/** The identity documents a worker can verify with: each has its own machine-readable zone. */
enum class MRZType { EU_PASSPORT, RESIDENCE_PERMIT, NATIONAL_ID }
