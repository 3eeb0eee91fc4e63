package formfields

/** A form field's text and whether it passes its check. */
data class FieldState(val value: String?, val isValid: Boolean)
