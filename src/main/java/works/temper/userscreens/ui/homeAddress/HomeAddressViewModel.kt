package works.temper.userscreens.ui.homeAddress

import androidx.lifecycle.viewModelScope
import formfields.FieldState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import search2.SearchState
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry.FRANCE
import works.temper.quatavan.core.SupportedCountry.NETHERLANDS
import works.temper.quatavan.core.SupportedCountry.UK
import works.temper.quatavan.core.data.address.AddressRepository
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.userscreens.domain.address.PlaceDetails
import works.temper.userscreens.ui.base.BaseOnboardingViewModel
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType.CITY
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType.HOUSE_NUMBER
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType.POSTAL_CODE
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType.STREET_LINE_2
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType.STREET_NAME

internal class HomeAddressViewModel internal constructor(
    private val addressRepository: AddressRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
    missingOnboardingStepUseCase: MissingOnboardingStepUseCase,
    dependencies: AuthenticationPreferencesRepository,
) : BaseOnboardingViewModel(
    stepSource = missingOnboardingStepUseCase,
    dependencies = dependencies,
    abortConfirmable = true,
    TAG = "HomeAddress",
) {
    /**
     * Starts with no fields at all, so the form is empty until setPlaceDetails or
     * toggleManualAddressInput fills the map.
     */
    private val uiState = MutableStateFlow(
        SearchState(
            address = null,
            fields = emptyMap(),
            isLoading = false,
            showError = false,
            lat = null,
            lon = null,
        )
    )
    val state = uiState.asStateFlow()
    /**
     * Gives out the writable flow itself, so a holder of it can change state without going through
     * the methods here.
     */
    internal val mutableState get() = uiState

    val navigationResult = navigationEvents

    // Street name and house number are ordered according to the country's address format.
    private suspend fun buildFields() = buildMap<ValidationFieldType, FieldState> {
        when (regionSettingsProvider.getSelectedCountry()) {
            NETHERLANDS -> {
                put(STREET_NAME, createField(null, false))
                put(HOUSE_NUMBER, createField(null, false))
            }

            UK, FRANCE -> {
                put(HOUSE_NUMBER, createField(null, false))
                put(STREET_NAME, createField(null, false))
            }
        }
        put(STREET_LINE_2, createField(null, true))
        put(POSTAL_CODE, createField(null, false))
        put(CITY, createField(null, false))
    }

    private fun getFieldValue(fieldType: ValidationFieldType): String? =
        if (fieldType == POSTAL_CODE) {
            // Only the postal code is uppercased on read, so "1234ab" is shown in the address and
            // saved as "1234AB".
            state.value.fields[fieldType]?.value?.uppercase()
        } else {
            state.value.fields[fieldType]?.value
        }

    private suspend fun buildStreetLine1() : String {
        val streetName = (getFieldValue(STREET_NAME) ?: "").trim()
        val houseNumber = (getFieldValue(HOUSE_NUMBER) ?: "").trim()

        return when (regionSettingsProvider.getSelectedCountry()) {
            // With street "Main St" and number "12" this gives "Main St 12" for the Netherlands
            // and "12 Main St" for the UK or France; the outer trim drops the space when either
            // part is empty.
            NETHERLANDS -> "$streetName $houseNumber".trim()
            UK, FRANCE -> "$houseNumber $streetName".trim()
        }
    }

    private suspend fun buildHomeAddress(): String {
        // Blank parts are dropped before joining with the default ", " separator, e.g. "Main St
        // 12, 1234AB, Amsterdam", or "" when every part is blank.
        return listOfNotNull(
            buildStreetLine1().takeUnless { it.isBlank() },
            getFieldValue(POSTAL_CODE)?.takeUnless { it.isBlank() },
            getFieldValue(CITY)?.takeUnless { it.isBlank() },
        ).joinToString()
    }

    private fun truncateToFieldLength(input: String, type: ValidationFieldType): String {
        val maxLength = when (type) {
            STREET_NAME -> 40
            HOUSE_NUMBER -> 20
            STREET_LINE_2 -> 60
            CITY -> 30
            POSTAL_CODE -> 30
        }

        val currentLength = input.length
        // A 45-character street name is cut to its first 40 characters; shorter input is kept
        // whole.
        val length = if (currentLength > maxLength) maxLength else currentLength

        return input.substring(0, length)
    }

    fun changeField(fieldType: ValidationFieldType, value: String) {
        viewModelScope.launch {
            // Any edit other than a postal-code edit clears lat and lon, so a later save sends
            // null coordinates.
            if (fieldType != POSTAL_CODE) {
                uiState.value = state.value.copy(lat = null, lon = null)
            }
            val updatedFields = state.value.fields.toMutableMap()
            // The new value is stored as invalid, and the validateFields call below sets its real
            // validity.
            updatedFields[fieldType] = FieldState(truncateToFieldLength(value, fieldType), false)
            uiState.value = state.value.copy(fields = updatedFields)
            // This runs after the fields are written because buildHomeAddress reads them back from
            // state.
            uiState.value = state.value.copy(address = buildHomeAddress())
            validateFields()
        }
    }

    fun confirmAddress() {
        viewModelScope.launch {
            // This check means city and postal code are non-blank when fields are present, so the
            // requireNotNull calls below can pass.
            if (!validateFields()) {
                return@launch
            }

            uiState.value = state.value.copy(isLoading = true)

            try {
                val success = addressRepository.saveAddress(
                    streetLine1 = buildStreetLine1(),
                    streetLine2 = getFieldValue(STREET_LINE_2).takeUnless { it.isNullOrBlank() }?.trim(),
                    lat = state.value.lat,
                    lon = state.value.lon,
                    city = requireNotNull(getFieldValue(CITY)).trim(),
                    country = regionSettingsProvider.getSelectedCountry().countryCodeIsoAlpha2,
                    postalCode = requireNotNull(getFieldValue(POSTAL_CODE)).trim(),
                )

                if (success) {
                    uiState.value = state.value.copy(isLoading = false)
                    navigateToNextOnboardingStep()
                } else {
                    uiState.value = state.value.copy(isLoading = false, showError = true)
                }
            } catch (ex: Exception) {
                uiState.value = state.value.copy(isLoading = false, showError = true)
            }
        }
    }

    fun setPlaceDetails(details: PlaceDetails) {
        viewModelScope.launch {
            val fields = buildFields().toMutableMap()

            fields[STREET_NAME] = createField(details.streetName?.let { truncateToFieldLength(it, STREET_NAME) })
            fields[HOUSE_NUMBER] = createField(details.houseNumber?.let { truncateToFieldLength(it, HOUSE_NUMBER) })
            fields[POSTAL_CODE] = createField(details.postalCode?.let { truncateToFieldLength(it, POSTAL_CODE) })
            fields[CITY] = createField(details.city?.let { truncateToFieldLength(it, CITY) })

            // The address line comes straight from the place details rather than from
            // buildHomeAddress, and the place's coordinates are kept.
            uiState.value = state.value.copy(address = details.address, fields = fields, lat = details.lat, lon = details.lon)
            validateFields()
        }
    }

    private fun createField(value: String?, isValid: Boolean = false): FieldState {
        return FieldState(value = value, isValid = isValid)
    }

    fun toggleManualAddressInput() {
        viewModelScope.launch {
            // Switching to manual input discards the picked place: the fields are rebuilt empty
            // and the coordinates are cleared.
            uiState.value = state.value.copy(address = null, fields = buildFields(), lat = null, lon = null)
            validateFields()
        }
    }

    private fun FieldState.isNotBlank() = !this.value.isNullOrBlank()

    private suspend fun validateFields(): Boolean {
        // mapValues keeps the key order of the map, so the country-specific field order survives
        // validation.
        val updatedFields = state.value.fields.mapValues { (type, field) ->
            val validationResult = when (type) {
                STREET_NAME, HOUSE_NUMBER, CITY -> field.isNotBlank()
                STREET_LINE_2 -> true
                POSTAL_CODE -> isPostalCodeValid(field.value)
            }

            return@mapValues FieldState(value = field.value, isValid = validationResult)
        }

        uiState.value = state.value.copy(fields = updatedFields)
        // On an empty field map, all returns true.
        return updatedFields.values.all { it.isValid }
    }

    private suspend fun isPostalCodeValid(postalCode: String?): Boolean {
        val country = regionSettingsProvider.getSelectedCountry()

        // A null or blank postal code fails before any pattern is tried.
        if (postalCode.isNullOrBlank()) {
            return false
        }

        val regex = when (country) {
            // The raw field value is tested here rather than the uppercased one, so the pattern
            // accepts either case. Both "1234 AB" and "1234ab" match because the space is
            // optional.
            NETHERLANDS -> "^[0-9]{4}\\s?[a-zA-Z]{2}$"
            UK -> "^(([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2}))$"
            FRANCE -> "^[0-9]{5}$"
        }

        // containsMatchIn matches anywhere in the text, so each pattern relies on its own ^ and $
        // anchors. The French pattern accepts exactly five digits.
        return Regex(pattern = regex).containsMatchIn(postalCode)
    }
}
