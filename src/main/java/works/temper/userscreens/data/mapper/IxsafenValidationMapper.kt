/*
 * Converts a ValidationEntity into an IxsafenValidation, copying most fields as they are and the
 * nested document through a private extension. The two validated flags become non-null and default
 * to false when the entity lacks them, while isValid, provider, providerRef and document may stay
 * null.
 */
package works.temper.userscreens.data.mapper

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.ValidationDocumentEntity
import works.temper.quatavan.core.entities.ValidationEntity
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.userscreens.data.model.IxsafenValidation
import works.temper.userscreens.data.model.IxsafenValidationDocument

class IxsafenValidationMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(e: ValidationEntity) = IxsafenValidation(
        id = e.id,
        userId = e.userId,
        hashedUserId = e.hashedUserId,
        state = e.state,
        isValid = e.isValid,
        provider = e.provider,
        providerRef = e.providerRef,
        providerValidated = e.providerValidated ?: false,
        temperValidated = e.temperValidated ?: false,
        document = e.document?.transform()
    )

    /**
     * Copies the five document fields one to one, and runs only when the entity's document is
     * non-null.
     */
    private fun ValidationDocumentEntity.transform() = IxsafenValidationDocument(
        type = type,
        expiryDate = expiryDate,
        birthday = birthday,
        firstName = firstName,
        lastName = lastName
    )
}
