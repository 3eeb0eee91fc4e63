/*
 * Reads and writes the response of PostApplyForShiftsOfJobMutation. Data handles the top-level
 * object and passes its single field to ApplyToShiftsOfJob, wrapped as a buffered object so the
 * nested reader can be rewound. ApplyToShiftsOfJob first scans for __typename and uses it to
 * decide which of the two fragments apply. It then re-reads the same object from its start for
 * each matching fragment. Writing follows the same shape: the typename comes first, and each
 * non-null fragment then writes its fields into that same JSON object.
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
import works.temper.core.apollo.PostApplyForShiftsOfJobMutation
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.MissingStepFragmentImpl_ResponseAdapter
import works.temper.core.apollo.fragment.ProcessedApplicationFragment
import works.temper.core.apollo.fragment.ProcessedApplicationFragmentImpl_ResponseAdapter

public object PostApplyForShiftsOfJobMutation_ResponseAdapter {
  public object Data : Adapter<PostApplyForShiftsOfJobMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyForShiftsOfJobMutation.Data {
      var _applyToShiftsOfJob: PostApplyForShiftsOfJobMutation.ApplyToShiftsOfJob? = null
      // The loop ends at the first selectName result other than 0, meaning no further
      // applyToShiftsOfJob key was matched.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind() calls inside
          // ApplyToShiftsOfJob.fromJson depend on.
          0 -> _applyToShiftsOfJob = ApplyToShiftsOfJob.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      return PostApplyForShiftsOfJobMutation.Data(
        applyToShiftsOfJob = _applyToShiftsOfJob!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyForShiftsOfJobMutation.Data
    ) {
      writer.name("applyToShiftsOfJob")
      ApplyToShiftsOfJob.obj(true).toJson(writer, customScalarAdapters, value.applyToShiftsOfJob)
    }

    /**
     * selectName returns positions in this list, so index 0 means applyToShiftsOfJob.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applyToShiftsOfJob")
  }

  public object ApplyToShiftsOfJob : Adapter<PostApplyForShiftsOfJobMutation.ApplyToShiftsOfJob> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyForShiftsOfJobMutation.ApplyToShiftsOfJob {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // A missing typename is fatal because the fragment choice below cannot be made without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Fragments are read from the start of the object once the concrete type is known
      var missingStepFragment: MissingStepFragment? = null
      // This is true when __typename is among the listed types. For example, "MissingStep" fills
      // missingStepFragment and leaves processedApplicationFragment null. The two checks are
      // independent, and each one is evaluated separately.
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The typename scan has already moved the reader past the object's fields, so the reader
        // is reset to the object's start before the fragment adapter reads.
        reader.rewind()
        missingStepFragment = MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.fromJson(reader,
            customScalarAdapters)
      }
      var processedApplicationFragment: ProcessedApplicationFragment? = null
      if (possibleTypes("ProcessedApplications").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        processedApplicationFragment =
            ProcessedApplicationFragmentImpl_ResponseAdapter.ProcessedApplicationFragment.fromJson(reader, customScalarAdapters)
      }
      return PostApplyForShiftsOfJobMutation.ApplyToShiftsOfJob(
        __typename = __typename,
        missingStepFragment = missingStepFragment,
        processedApplicationFragment = processedApplicationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyForShiftsOfJobMutation.ApplyToShiftsOfJob
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters are called without writer.name, so their fields are added to the same
      // object after __typename. When both fragments are null, only __typename is written.
      if (value.missingStepFragment != null) {
        MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.toJson(writer,
            customScalarAdapters, value.missingStepFragment)
      }
      if (value.processedApplicationFragment != null) {
        ProcessedApplicationFragmentImpl_ResponseAdapter.ProcessedApplicationFragment.toJson(writer,
            customScalarAdapters, value.processedApplicationFragment)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
