package graphql

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** The data of a GraphQL query or mutation response (Apollo's Operation.Data). */
interface OperationData : Query.Data, Mutation.Data
