package works.temper.freeflex.core.domain

/** The work the app does once home has opened. */
interface AppInitializer {
    suspend fun initialize()
}
