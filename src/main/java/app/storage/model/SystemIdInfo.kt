/*
 * Records the system id given to one generation of a work spec.
 */
package app.storage.model

data class SystemIdInfo(
	val workSpecId: String,
	val generation: Int,
	val systemId: Int
)
