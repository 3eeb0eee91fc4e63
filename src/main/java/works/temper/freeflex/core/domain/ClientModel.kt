package works.temper.freeflex.core.domain

import application.ApplicationResult

/** The result of the application made for the job kept in the preferences, or null when there is none. */
interface ClientModel {
    suspend fun getApplicationResult(): ApplicationResult?
}
