/*
 * Describes, as Apollo compiled selections, a fragment that splits applications into applied and
 * blocked groups. Applied entries carry only an id, and blocked entries carry the shift's id and
 * bounds plus the blocking reason. The nested lists are declared before __root so that they exist
 * when it initializes.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.Application
import works.temper.core.apollo.type.BlockedApplication
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.ShiftApplicationBlockedReason

object ProcessedApplicationFragmentSelections {
  private val __applied: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build()
  )

  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "starts_at",
      type = Iso8601Date.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "ends_at",
      type = Iso8601Date.type.notNull()
    
    ).build()
  )

  /**
   * Both shift and reason are non-null, so every blocked entry read through this list must have a
   * shift and a reason.
   */
  private val __blocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "reason",
      type = ShiftApplicationBlockedReason.type.notNull()
    
    ).build()
  )

  /**
   * Both fields use list() without notNull, so the list itself and each of its elements may be
   * null, unlike the planning match fragment's invoices.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applied",
      type = Application.type.list()
    ).selections(__applied)
    .build(),
    CompiledField.Builder(
      name = "blocked",
      type = BlockedApplication.type.list()
    ).selections(__blocked)
    .build()
  )
}
