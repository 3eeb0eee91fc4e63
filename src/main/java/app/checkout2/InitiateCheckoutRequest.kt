/*
 * Holds the proposed start, end, break length and deductibles sent to begin a checkout.
 */
package app.checkout2

import serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * totalBreakDuration is written under the total_break_duration_in_minutes key, and deductibles go
 * as plain Ints rather than the ExpenseDeductible objects a proposal holds.
 */
@Serializable
@SerialName("works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest")
data class InitiateCheckoutRequest(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val start: OffsetDateTime,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val end: OffsetDateTime,

    @SerialName("total_break_duration_in_minutes")
    val totalBreakDuration: Int,

    @SerialName("expense_deductibles")
    val expenseDeductibles: List<Int>,
)
