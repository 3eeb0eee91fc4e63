/*
 * Wraps a single nullable NotifyAvailableShiftDateEntity in a data property.
 */
package works.temper.quatavan_core.entities

data class SavedDateEntity(val data: NotifyAvailableShiftDateEntity?)
