/*
 * Describes getSubstituteShiftApplicationContractTemplate. It passes shiftId and substituteFor as
 * the shift and substituting_for fields of one input object to
 * generateSubstituteShiftApplicationContractTemplate and selects only its template. a() returns
 * the adapter built from GenerateContractTemplateAdapter2, and the selected shape matches
 * GenerateSubstituteShiftApplicationContractTemplateData.
 */
package app.graphql

import X5.e
import app.graphql.adapters.GenerateContractTemplateAdapter2
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetSubstituteShiftApplicationContractTemplateQuery(
    val shiftId: String,
    val substituteFor: String,
) : X5.y_2 {

    override fun name(): String {
        return "getSubstituteShiftApplicationContractTemplate"
    }

    override fun d(): kotlin.String {
        return OPERATION_DOCUMENT
    }

    override fun c(): kotlin.String {
        return "08c22c67fe44bf53cda7824e5d077b9c5c00a69d02186a143c4e4b800d358de6"
    }

    override fun b(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Both variables are declared HashID!, so each value passes through the adapter that
        // customScalarAdapters gives for HashIdAdapter.type, here the one imported from
        // app.graphql.scalars. They are handed over in the order shiftId, then substituteFor.
        writer.Y0("shiftId")
        customScalarAdapters.e<String>(HashIdAdapter.type).a(writer, customScalarAdapters, shiftId)

        writer.Y0("substituteFor")
        customScalarAdapters.e<String>(HashIdAdapter.type).a(writer, customScalarAdapters, substituteFor)
    }

    override fun a(): X5.t_2 {
        return X5.c_2.b(GenerateContractTemplateAdapter2, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetSubstituteShiftApplicationContractTemplateQuery)
            return false
        // Swapping the two ids yields an unequal query, and the hash below depends on their order
        // too.
        if (shiftId != other.shiftId)
            return false
        if (substituteFor != other.substituteFor)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = shiftId.hashCode()
        result = 31 * result + substituteFor.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetSubstituteShiftApplicationContractTemplateQuery(shiftId=$shiftId, substituteFor=$substituteFor)"
    }

    companion object {
        const val OPERATION_DOCUMENT =
            "query getSubstituteShiftApplicationContractTemplate(${'$'}shiftId: HashID!, ${'$'}substituteFor: HashID!) { generateSubstituteShiftApplicationContractTemplate(input: { shift: ${'$'}shiftId substituting_for: ${'$'}substituteFor } ) { template } }"
    }
}
