package settings

/** The worker's region as the newer modules read it. */
interface FlexpoolSettings {
    suspend fun getCountryCodeIsoAlpha2(): String?
}
