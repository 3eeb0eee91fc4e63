/*
 * Holds one validation as IxsafenValidationMapper builds it; only isValid is mutable, and both
 * validated flags default to false there.
 */
package works.temper.userscreens.data.model

data class IxsafenValidation(
    val id: String,
    val userId: String,
    val hashedUserId: String,
    val state: String,
    var isValid: Boolean?,
    val provider: String?,
    val providerRef: String?,
    val providerValidated: Boolean,
    val temperValidated: Boolean,
    val document: IxsafenValidationDocument?
)
