package app.graphql.core

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ApolloOptionalAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Apollo's built-in adapters and adapter wrappers as the GraphQL adapters and operations call them,
 * in the form of Apollo's Java `Adapters` facade (which Kotlin code can't name); each hands on to
 * Apollo.
 */
object Adapters {
    @JvmField val StringAdapter = com.apollographql.apollo3.api.StringAdapter
    @JvmField val IntAdapter = com.apollographql.apollo3.api.IntAdapter
    @JvmField val DoubleAdapter = com.apollographql.apollo3.api.DoubleAdapter
    @JvmField val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter
    @JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
    @JvmField val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
    @JvmField val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter
    @JvmField val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter

    // The same under the names that the operation classes use.
    @JvmField val stringAdapter = StringAdapter
    @JvmField val intAdapter = IntAdapter
    @JvmField val booleanAdapter = BooleanAdapter
    @JvmField val nullableStringAdapter = NullableStringAdapter
    @JvmField val nullableIntAdapter = NullableIntAdapter
    @JvmField val nullableDoubleAdapter = NullableDoubleAdapter

    @JvmStatic fun <T : Any> nullable(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()
    @JvmStatic fun <T> obj(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)
    /** Wraps a ListAdapter so that the list itself may be null (the callers' list(ListAdapter(...))). */
    @JvmStatic fun <T : Any> list(adapter: ListAdapter<T>): Adapter<List<T>?> = adapter.nullable()
    @JvmStatic fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean): OperationAdapter<T> = ObjectAdapter(adapter, buffered)
    @JvmStatic fun <T> operationAdapter(adapter: Adapter<T>, buffered: Boolean): OperationAdapter<T> = ObjectAdapter(adapter, buffered)

    /** An optional variable: its value when present, else null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> optional(adapter: Adapter<T>): Adapter<OptionalValue<*>> =
        ApolloOptionalAdapter(adapter) as Adapter<OptionalValue<*>>
}
