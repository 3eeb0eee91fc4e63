/*
 * Maps string keys to FreeflexerReasonKey entries and exposes that type's serializer.
 */
package noshow

import kotlinx.serialization.KSerializer
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey

object ReasonKeyLookup {

    @JvmStatic
    fun findByKey(key: String?): FreeflexerReasonKey? {
        // Returns the first entry whose value equals key, or null if none matches.
        return FreeflexerReasonKey.entries.find { it.value == key }
    }

    fun serializer(): KSerializer<FreeflexerReasonKey> = FreeflexerReasonKey.serializer()
}
