/*
 * Parses and writes the response of PostApplyToShiftsOfJobWithNegotiationMutation. Data reads the
 * single top-level field and delegates it to ApplyToShiftsOfJobWithNegotiation through a buffered
 * object adapter. That adapter needs __typename before it can pick fragments. It rewinds the
 * buffered object once for each fragment whose possible types match, so the same fields are read
 * more than once. Writing emits __typename, then merges the fields of any non-null fragment into
 * that same object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import works.temper.core.apollo.PostApplyToShiftsOfJobWithNegotiationMutation
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.MissingStepFragmentImpl_ResponseAdapter
import works.temper.core.apollo.fragment.ProcessedApplicationFragment
import works.temper.core.apollo.fragment.ProcessedApplicationFragmentImpl_ResponseAdapter

public object PostApplyToShiftsOfJobWithNegotiationMutation_ResponseAdapter {
  public object Data : Adapter<PostApplyToShiftsOfJobWithNegotiationMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyToShiftsOfJobWithNegotiationMutation.Data {
      var _applyToShiftsOfJobWithNegotiation: PostApplyToShiftsOfJobWithNegotiationMutation.ApplyToShiftsOfJobWithNegotiation? =
          null
      // Only a selectName result of 0 continues the loop; any other result ends reading for this
      // object.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the nested object so that the rewind() calls in the nested
          // fromJson have a start to return to.
          0 -> _applyToShiftsOfJobWithNegotiation = ApplyToShiftsOfJobWithNegotiation.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      return PostApplyToShiftsOfJobWithNegotiationMutation.Data(
        applyToShiftsOfJobWithNegotiation = _applyToShiftsOfJobWithNegotiation!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyToShiftsOfJobWithNegotiationMutation.Data
    ) {
      writer.name("applyToShiftsOfJobWithNegotiation")
      ApplyToShiftsOfJobWithNegotiation.obj(true).toJson(writer, customScalarAdapters,
          value.applyToShiftsOfJobWithNegotiation)
    }

    /**
     * Index 0 returned by selectName refers to this single entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applyToShiftsOfJobWithNegotiation")
  }

  public object ApplyToShiftsOfJobWithNegotiation :
      Adapter<PostApplyToShiftsOfJobWithNegotiationMutation.ApplyToShiftsOfJobWithNegotiation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyToShiftsOfJobWithNegotiationMutation.ApplyToShiftsOfJobWithNegotiation {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Without a typename neither fragment check can be decided, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Fragments are read from the start of the object once the concrete type is known
      var missingStepFragment: MissingStepFragment? = null
      // This evaluates to true when __typename matches "MissingStep". The ProcessedApplications
      // check below runs independently, so a typename matching one leaves the other fragment null.
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The scan for __typename has already consumed the object's fields, so the reader is reset
        // to its start for the fragment adapter to see every field.
        reader.rewind()
        missingStepFragment =
            MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.fromJson(reader, customScalarAdapters)
      }
      var processedApplicationFragment: ProcessedApplicationFragment? = null
      if (possibleTypes("ProcessedApplications").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Same reset as above, needed again because the MissingStep fragment read may have moved
        // the reader.
        reader.rewind()
        processedApplicationFragment =
            ProcessedApplicationFragmentImpl_ResponseAdapter.ProcessedApplicationFragment.fromJson(reader, customScalarAdapters)
      }
      return PostApplyToShiftsOfJobWithNegotiationMutation.ApplyToShiftsOfJobWithNegotiation(
        __typename = __typename,
        missingStepFragment = missingStepFragment,
        processedApplicationFragment = processedApplicationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyToShiftsOfJobWithNegotiationMutation.ApplyToShiftsOfJobWithNegotiation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment adapters, so their fields share the object with
      // __typename. With both fragments null, the output is just the typename.
      if (value.missingStepFragment != null) {
        MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.toJson(writer,
            customScalarAdapters, value.missingStepFragment)
      }
      if (value.processedApplicationFragment != null) {
        ProcessedApplicationFragmentImpl_ResponseAdapter.ProcessedApplicationFragment.toJson(writer,
            customScalarAdapters, value.processedApplicationFragment)
      }
    }

    /**
     * Only __typename is selected here; fragment fields are read by the fragment adapters after
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
