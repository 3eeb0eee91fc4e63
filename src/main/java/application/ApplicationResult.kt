package application

/** The outcome of applying for shifts: success, blocked, a missing step's key, and the like. */
abstract class ApplicationResult
