// Stand-in: Apollo's ExecutionContext under its obfuscated name (a = Empty).
package X5

import com.apollographql.apollo3.api.ExecutionContext

class k_2 {
    companion object {
        @JvmField val a: ExecutionContext = ExecutionContext.Empty
    }
}
