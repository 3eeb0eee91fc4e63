/*
 * Describes the selection tree for a query that reads the noShowMatchesWithFine field, taking no
 * arguments or variables. For each returned match it reads the id and the id and status of every
 * deposit.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Deposit
import works.temper.core.apollo.type.DepositStatus
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Match

object GetNoShowMatchesQuerySelections {
  /**
   * Each deposit is read by its id and its required DepositStatus.
   */
  private val __deposits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = HashID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = DepositStatus.type.notNull()
      ).build()
  )

  /**
   * deposits is a non-null list of non-null entries, so a match without deposits yields an empty
   * list.
   */
  private val __noShowMatchesWithFine: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = HashID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "deposits",
          type = Deposit.type.notNull().list().notNull()
      ).selections(__deposits).build()
  )

  /**
   * Only the elements are non-null here. The list itself may be null, so readers must handle a
   * null result as well as an empty one.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "noShowMatchesWithFine",
          type = Match.type.notNull().list()
      ).selections(__noShowMatchesWithFine).build()
  )
}
