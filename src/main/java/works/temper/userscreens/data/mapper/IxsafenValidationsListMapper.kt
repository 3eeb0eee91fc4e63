package works.temper.userscreens.data.mapper

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.IxsafenValidationListEntity
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.userscreens.data.model.IxsafenValidation

class IxsafenValidationsListMapper @Inject constructor(
    logger: TemperLogger,
    private val ixsafenValidationMapper: IxsafenValidationMapper
) : DataMapper(logger) {

    /**
     * Keeps the order and size of e.data, mapping each entry with IxsafenValidationMapper. An empty
     * list maps to an empty list.
     */
    operator fun invoke(e: IxsafenValidationListEntity): List<IxsafenValidation> = e.data.map {
        ixsafenValidationMapper.invoke(it)
    }

}
