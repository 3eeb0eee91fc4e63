package app.shiftdetail.events

data class CompleteCheckoutClicked(
    val clientName: String,
    val clientId: String,
    val clientUuid: String,
    val isDirectPaymentEnabled: Boolean,
    val earningsPerHour: Float,
    val currency: String,
) : DetailEvent {

    // The start and end date strings, no-show URL and job title are always empty, the payment option term always null
    override fun toString(): String =
        "CompleteCheckoutClicked(clientName=$clientName, startDateTimeString=, endDateTimeString=, " +
            "clientId=$clientId, clientUuid=$clientUuid, isDirectPaymentEnabled=$isDirectPaymentEnabled, " +
            "earningsPerHour=$earningsPerHour, currency=$currency, noShowUrl=, jobTitle=, regularPaymentOptionTerm=null)"

    // The always empty or null fields add nothing but their factor of 31 each
    override fun hashCode(): Int {
        var result = clientName.hashCode()
        // 29791 is 31 × 31 × 31: one step for clientId and two for the start and end date strings.
        result = result * 29791 + clientId.hashCode()
        result = result * 31 + clientUuid.hashCode()
        result = result * 31 + isDirectPaymentEnabled.hashCode()
        result = result * 31 + earningsPerHour.hashCode()
        result = result * 31 + currency.hashCode()
        // The final 29791 stands for the three trailing fields noShowUrl, jobTitle and
        // regularPaymentOptionTerm.
        return result * 29791
    }
}
