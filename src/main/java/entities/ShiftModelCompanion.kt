package entities

/** The job sections response under the name WorkerApi gives it. */
typealias ShiftModelCompanion = JobSectionsEntity
