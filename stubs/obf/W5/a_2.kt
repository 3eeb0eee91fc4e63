// Stand-in: Apollo's JavaOffsetDateTimeAdapter (apollo-adapters) under its obfuscated name.
package W5

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter

class a_2 {
    companion object {
        @JvmField val a = JavaOffsetDateTimeAdapter
    }
}
