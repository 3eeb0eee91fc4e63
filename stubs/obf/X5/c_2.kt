// Stand-in: Apollo 3's Adapters facade under its obfuscated name: the built-in scalar adapters
// and obj().
package X5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

class c_2 {
    companion object {
        @JvmField val a: a_2<String> = a_2.Of(StringAdapter)
        @JvmField val b: a_2<Int> = a_2.Of(IntAdapter)
        @JvmField val c: a_2<Double> = a_2.Of(DoubleAdapter)
        @JvmField val f: a_2<Boolean> = a_2.Of(BooleanAdapter)
        @JvmField val i: a_2<String?> = a_2.Of(NullableStringAdapter)
        @JvmField val j: a_2<Double?> = a_2.Of(NullableDoubleAdapter)
        @JvmField val k: a_2<Int?> = a_2.Of(NullableIntAdapter)

        @JvmStatic
        fun <T> b(adapter: Adapter<T>, buffered: Boolean): t_2.Obj<T> = t_2.Obj(adapter, buffered)
    }
}
