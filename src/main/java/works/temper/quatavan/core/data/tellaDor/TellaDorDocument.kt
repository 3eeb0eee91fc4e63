/*
 * A mutable holder of one document's ids, reference and state; valid may be null, while
 * hasDocument is always set.
 */
package works.temper.quatavan.core.data.tellaDor

data class TellaDorDocument(var id: String, var userId: String, var reference: String, var valid: Boolean?, var hasDocument: Boolean)
