/*
 * Holds a client record with eight properties and overrides equals, hashCode and toString by hand,
 * each covering every property in declaration order.
 */
package app.graphql

data class Client(
    val name: String,
    val photo: String?,
    val documents: ArrayList<Map<String, String>?>,
    val factoringAllowed: Boolean,
    val factoringPaymentTermInDays: Int,
    val paymentTerm: Int?,
    val avgResponseTimeInHours: Double?,
    val blockedMinutesBeforeShift: Int?,
) {
    /**
     * Folds the fields as result = 31 * result + term, using 0 for each null field and 1231 or
     * 1237 for factoringAllowed true or false. For example, a client whose photo is null has 31 *
     * name.hashCode() + 0 after the second step.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + documents.hashCode()
        result = 31 * result + (if (factoringAllowed) 1231 else 1237)
        result = 31 * result + factoringPaymentTermInDays
        result = 31 * result + (paymentTerm?.hashCode() ?: 0)
        result = 31 * result + (avgResponseTimeInHours?.hashCode() ?: 0)
        result = 31 * result + (blockedMinutesBeforeShift?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Client)
            return false
        if (name != other.name)
            return false
        if (photo != other.photo)
            return false
        if (documents != other.documents)
            return false
        if (factoringAllowed != other.factoringAllowed)
            return false
        if (factoringPaymentTermInDays != other.factoringPaymentTermInDays)
            return false
        if (paymentTerm != other.paymentTerm)
            return false
        if (avgResponseTimeInHours != other.avgResponseTimeInHours)
            return false
        if (blockedMinutesBeforeShift != other.blockedMinutesBeforeShift)
            return false
        return true
    }

    /**
     * Labels use snake_case names such as factoring_allowed rather than the property names.
     */
    override fun toString(): String {
        return "Client(name=$name, photo=$photo, documents=$documents, factoring_allowed=$factoringAllowed, factoring_payment_term_in_days=$factoringPaymentTermInDays, payment_term=$paymentTerm, avg_response_time_in_hours=$avgResponseTimeInHours, blocked_minutes_before_shift=$blockedMinutesBeforeShift)"
    }
}
