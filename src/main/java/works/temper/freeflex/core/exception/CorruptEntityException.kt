package works.temper.freeflex.core.exception

/**
 * Thrown by a DataMapper when a response lacks a field the app needs.
 */
class CorruptEntityException : Exception()
