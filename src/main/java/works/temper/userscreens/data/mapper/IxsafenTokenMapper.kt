/*
 * Builds an IxsafenToken from an IxsafenTokenEntity by copying only its token; the mapper always
 * sets validationId to null, which IxsafenToken declares as mutable.
 */
package works.temper.userscreens.data.mapper

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.IxsafenTokenEntity
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.userscreens.data.model.IxsafenToken

class IxsafenTokenMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(e: IxsafenTokenEntity) = IxsafenToken(
        validationId = null,
        token = e.token
    )
}
