package app.graphql.scalars

import com.apollographql.apollo3.api.CustomScalarType
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

/**
 * The custom scalar types that the app.graphql adapters look their scalar adapters up by: the
 * schema's HashID (a String) and its date-time scalar (an OffsetDateTime).
 */
object HashIdAdapter {
    val type: CustomScalarType = HashID.type
    val id: CustomScalarType = type
    val idAdapter: CustomScalarType = type
    val hashId: CustomScalarType = type
    val dateTime: CustomScalarType = Iso8601Date.type
    val createdAtAdapter: CustomScalarType = dateTime
}

val hashIdAdapter: CustomScalarType = HashIdAdapter.type
val dateTimeAdapter: CustomScalarType = HashIdAdapter.dateTime
