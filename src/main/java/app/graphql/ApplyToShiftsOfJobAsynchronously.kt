/*
 * Holds the applyToShiftsOfJobAsynchronously result: __typename names the concrete returned type,
 * and the two nullable fields hold the type-specific parts, either of which may be null.
 */
package app.graphql

import app.graphql.fragments.ApplicationMeta

data class ApplyToShiftsOfJobAsynchronously(
  val __typename: String,
  val onAsynchronousApplication: OnAsynchronousApplication?,
  val missingStepFragment: ApplicationMeta?
) {
  override fun toString(): String =
      "ApplyToShiftsOfJobAsynchronously(__typename=$__typename, onAsynchronousApplication=$onAsynchronousApplication, missingStepFragment=$missingStepFragment)"
}
