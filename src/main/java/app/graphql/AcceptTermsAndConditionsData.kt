/*
 * Wraps the acceptTermsAndConditions result as the Mutation.Data type that
 * AcceptTermsAndConditionsMutation is declared to return.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AcceptTermsAndConditionsData(
  val acceptTermsAndConditions: AcceptTermsAndConditions
) : Mutation.Data {
  override fun toString(): String = "Data(acceptTermsAndConditions=$acceptTermsAndConditions)"
}
