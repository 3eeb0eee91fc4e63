/*
 * Maps ShiftsApplicationWaitingForPayment, an object carrying __typename plus the fields of a
 * planning-match fragment. Writing emits __typename, then lets PlanningMatchAdapter.write add the
 * fragment's fields. Reading takes __typename first and then passes the reader to
 * PlanningMatchAdapter.read. No type condition is tested, so the fragment is read and written
 * every time.
 */
package app.graphql.adapters

import app.graphql.ShiftsApplicationWaitingForPayment
import app.graphql.fragments.PlanningMatchAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [ShiftsApplicationWaitingForPayment].
 */
object TypedDataAdapter : X5.a_2<ShiftsApplicationWaitingForPayment> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: ShiftsApplicationWaitingForPayment,
    ) {
        writer.Y0("__typename")
        X5.c_2.a.a(writer, customScalarAdapters, value.typename)

        PlanningMatchAdapter.write(writer, customScalarAdapters, value.planningMatchFragment)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): ShiftsApplicationWaitingForPayment {
        var typename: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // Only __typename is taken in this pass. Its absence is not checked until
                // typename!! below throws NullPointerException.
                0 -> typename = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the object again.
        reader.O0()
        val planningMatchFragment = PlanningMatchAdapter.read(reader, customScalarAdapters)

        return ShiftsApplicationWaitingForPayment(
            typename = typename!!,
            planningMatchFragment = planningMatchFragment
        )
    }
}
