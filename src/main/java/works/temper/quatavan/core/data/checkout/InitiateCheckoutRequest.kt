/*
 * Body sent when initiating or disputing a checkout; Gson maps each field to the snake_case key
 * shown, and the break duration is in whole minutes.
 */
package works.temper.quatavan.core.data.checkout

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class InitiateCheckoutRequest(
    @SerializedName("start")
    val start: OffsetDateTime,
    @SerializedName("end")
    val end: OffsetDateTime,
    @SerializedName("total_break_duration_in_minutes")
    val totalBreakDuration: Int,
    @SerializedName("expense_deductibles")
    val expenseDeductibles: List<Int>,
)
