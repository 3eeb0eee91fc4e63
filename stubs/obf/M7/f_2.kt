// Stand-in: ApolloCall's constructor under its obfuscated name: a call of one operation on the
// app's client (V5.a_2).
package M7

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> f_2(apolloClient: V5.a_2, operation: Operation<D>): ApolloCall<D> = when (operation) {
    is Query<*> -> apolloClient.client.query(operation as Query<Query.Data>)
    is Mutation<*> -> apolloClient.client.mutation(operation as Mutation<Mutation.Data>)
    else -> error("Not a query or mutation: ${operation.name()}")
} as ApolloCall<D>
