package app.graphql.core

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import graphql.OperationData

/** The object adapter an operation reads its data with. */
typealias OperationAdapter<T> = ObjectAdapter<T>

/** A nullable operation variable, present or absent. */
typealias OptionalValue<V> = Optional<V>

/** A GraphQL query as the operation classes write it (Apollo's Query, under these names). */
interface Query : com.apollographql.apollo3.api.Query<OperationData> {
    fun responseAdapter(): OperationAdapter<*>
    fun operationId(): String

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<OperationData> = responseAdapter() as Adapter<OperationData>
    override fun id(): String = operationId()
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}

/** A GraphQL mutation as the operation classes write it (Apollo's Mutation, under these names). */
interface Mutation : com.apollographql.apollo3.api.Mutation<OperationData> {
    fun responseAdapter(): OperationAdapter<*>
    fun operationId(): String

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<OperationData> = responseAdapter() as Adapter<OperationData>
    override fun id(): String = operationId()
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
