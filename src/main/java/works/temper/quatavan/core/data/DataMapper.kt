/*
 * Logs an invalid response for an entity and an optional field name, then always throws
 * CorruptEntityException.
 */
package works.temper.quatavan.core.data

import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.quatavan.core.logging.TemperLogger

open class DataMapper constructor(val logger: TemperLogger) {

    fun fail(entity: Any, corruptedField: String? = null): Nothing {
        logger.reportInvalidResponse(entity, corruptedField)
        throw CorruptEntityException()
    }
}
