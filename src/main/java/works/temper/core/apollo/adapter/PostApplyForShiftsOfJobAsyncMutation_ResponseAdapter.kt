/*
 * Converts the JSON response of the apply-to-shifts mutation into
 * PostApplyForShiftsOfJobAsyncMutation.Data and back. Data buffers the
 * applyToShiftsOfJobAsynchronously object via obj(true). ApplyToShiftsOfJobAsynchronously then
 * reads __typename and, for each matching type, rewinds and parses either the local
 * OnAsynchronousApplication shape or the shared MissingStepFragment through its own adapter.
 * Serialization writes __typename followed by the fields of whichever result is non-null, so the
 * output carries the same type information it was read with.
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

import works.temper.core.apollo.PostApplyForShiftsOfJobAsyncMutation
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.MissingStepFragmentImpl_ResponseAdapter

public object PostApplyForShiftsOfJobAsyncMutation_ResponseAdapter {
  public object Data: Adapter<PostApplyForShiftsOfJobAsyncMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("applyToShiftsOfJobAsynchronously")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyForShiftsOfJobAsyncMutation.Data {
      var _applyToShiftsOfJobAsynchronously:
          PostApplyForShiftsOfJobAsyncMutation.ApplyToShiftsOfJobAsynchronously? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because the nested adapter rewinds the reader to
          // read the object again for each type condition.
          0 -> _applyToShiftsOfJobAsynchronously = ApplyToShiftsOfJobAsynchronously.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required; a response without it throws a NullPointerException at the !!.
      return PostApplyForShiftsOfJobAsyncMutation.Data(
        applyToShiftsOfJobAsynchronously = _applyToShiftsOfJobAsynchronously!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyForShiftsOfJobAsyncMutation.Data
    ) {
      writer.name("applyToShiftsOfJobAsynchronously")
      ApplyToShiftsOfJobAsynchronously.obj(true).toJson(writer, customScalarAdapters,
          value.applyToShiftsOfJobAsynchronously)
    }
  }

  public object ApplyToShiftsOfJobAsynchronously: Adapter<PostApplyForShiftsOfJobAsyncMutation.ApplyToShiftsOfJobAsynchronously> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyForShiftsOfJobAsyncMutation.ApplyToShiftsOfJobAsynchronously {
      var __typename: String? = null
      // Only __typename is picked out on this first pass; the loop stops on any selectName result
      // that is not index 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no type condition can be evaluated, so parsing stops here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // Each matching type condition re-reads the object from the start
      var onAsynchronousApplication:
          PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication? = null
      var missingStepFragment: MissingStepFragment? = null
      // With __typename "AsynchronousApplication" only onAsynchronousApplication is set, and with
      // "MissingStep" only missingStepFragment is set; any other value leaves both null and keeps
      // only the type name.
      if (possibleTypes("AsynchronousApplication").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAsynchronousApplication = OnAsynchronousApplication.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // The MissingStep shape is parsed by the fragment's own adapter, so changes to its fields
        // belong there rather than in this object.
        missingStepFragment = MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.fromJson(reader, customScalarAdapters)
      }

      return PostApplyForShiftsOfJobAsyncMutation.ApplyToShiftsOfJobAsynchronously(
        __typename = __typename,
        onAsynchronousApplication = onAsynchronousApplication,
        missingStepFragment = missingStepFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyForShiftsOfJobAsyncMutation.ApplyToShiftsOfJobAsynchronously
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename, without braces of their own,
      // and null fragments write nothing.
      if (value.onAsynchronousApplication != null) {
        OnAsynchronousApplication.toJson(writer, customScalarAdapters, value.onAsynchronousApplication)
      }
      if (value.missingStepFragment != null) {
        MissingStepFragmentImpl_ResponseAdapter.MissingStepFragment.toJson(writer, customScalarAdapters, value.missingStepFragment)
      }
    }
  }

  public object OnAsynchronousApplication: Adapter<PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("requestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication {
      var requestId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // requestId is required; if the rewound object lacks it, the !! throws a
      // NullPointerException.
      return PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication(
        requestId = requestId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication
    ) {
      writer.name("requestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
