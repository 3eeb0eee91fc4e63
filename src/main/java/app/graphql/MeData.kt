/*
 * Response data for a query returning one non-null Me object.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class MeData(
    val me: Me
) : Query.Data {
    override fun toString() = "Data(me=$me)"
}
