package nameinput

/** The sign-up name step: the new account's email and password (from the step before), the names typed, and progress. */
data class NameInputState(
    val email: String?,
    val password: String?,
    val givenName: String,
    val familyName: String,
    val isLoading: Boolean,
    val isGivenNameValid: Boolean,
    val isFamilyNameValid: Boolean,
)
