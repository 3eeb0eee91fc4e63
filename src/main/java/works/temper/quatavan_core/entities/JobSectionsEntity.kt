/*
 * Wraps a non-null list of TelbeToEntity values as data.
 */
package works.temper.quatavan_core.entities

data class JobSectionsEntity(
    val data: List<TelbeToEntity>
)
