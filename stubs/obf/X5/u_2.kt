// Stand-in: Apollo 3's Operation.Data under its obfuscated name.
package X5

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

interface u_2 : Query.Data, Mutation.Data
