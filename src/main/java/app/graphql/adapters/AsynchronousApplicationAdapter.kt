/*
 * Converts ApplyToShiftsOfJobAsynchronously to and from a response object whose shape is chosen by
 * its __typename. Writing emits __typename, then the fields of whichever branch value is present.
 * Reading takes __typename first. Then, for each type condition that name satisfies, it calls
 * reader.O0() and passes the reader to that branch's adapter. The two branch fields are the only
 * optional parts of the result.
 */
package app.graphql.adapters

import app.graphql.ApplyToShiftsOfJobAsynchronously
import app.graphql.OnAsynchronousApplication
import app.graphql.fragments.ApplicationMeta
import app.graphql.fragments.ApplicationMetaAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * An adapter for [ApplyToShiftsOfJobAsynchronously].
 */
object AsynchronousApplicationAdapter : X5.a_2<ApplyToShiftsOfJobAsynchronously> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplyToShiftsOfJobAsynchronously,
    ) {
        writer.Y0("__typename")
        X5.c_2.a.a(writer, customScalarAdapters, value.__typename)

        value.onAsynchronousApplication?.let { RequestIdAdapter.toJson(writer, customScalarAdapters, it) }
        value.missingStepFragment?.let { ApplicationMetaAdapter.writeTo(writer, customScalarAdapters, it) }
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): ApplyToShiftsOfJobAsynchronously {
        var typename_: String? = null

        // Only __typename is taken in this pass, and the loop ends at the first result other than
        // 0.
        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> typename_ = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without __typename is rejected here, because no branch can be chosen without
        // it.
        if (typename_ == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onAsynchronousApplication: OnAsynchronousApplication? = null
        var missingStepFragment: ApplicationMeta? = null
        // With __typename "MissingStep", this test is false and the next is true, so only
        // missingStepFragment is filled and onAsynchronousApplication stays null. A name matching
        // neither leaves both null.
        if (possibleTypes("AsynchronousApplication").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            reader.O0()
            onAsynchronousApplication = RequestIdAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            reader.O0()
            missingStepFragment = ApplicationMetaAdapter.readFrom(reader, customScalarAdapters)
        }

        return ApplyToShiftsOfJobAsynchronously(
            __typename = typename_,
            onAsynchronousApplication = onAsynchronousApplication,
            missingStepFragment = missingStepFragment
        )
    }
}
