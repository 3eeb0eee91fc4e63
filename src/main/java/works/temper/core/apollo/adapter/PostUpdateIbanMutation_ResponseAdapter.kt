/*
 * Converts the JSON response of the IBAN update mutation, whose result field can be one of several
 * types told apart by __typename. UpdateIbanInformation reads __typename first. For each type
 * condition that matches, it rewinds the object and reads it again with the matching adapter:
 * either the error adapter, which takes a reason, or the shared operation status fragment adapter.
 * toJson writes __typename and then the fields of whichever part is non-null, all into one object.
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

import works.temper.core.apollo.PostUpdateIbanMutation
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter

public object PostUpdateIbanMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateIbanMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateIbanInformation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateIbanMutation.Data {
      var _updateIbanInformation: PostUpdateIbanMutation.UpdateIbanInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that UpdateIbanInformation can rewind the reader
          // and parse the same fields more than once.
          0 -> _updateIbanInformation =
              UpdateIbanInformation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result field is required, so a response without it throws a NullPointerException.
      return PostUpdateIbanMutation.Data(
      updateIbanInformation = _updateIbanInformation!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateIbanMutation.Data,
    ) {
      writer.name("updateIbanInformation")
      UpdateIbanInformation.obj(true).toJson(writer, customScalarAdapters,
          value.updateIbanInformation)
    }
  }

  public object OnEmployeeProfileUpdateError :
      Adapter<PostUpdateIbanMutation.OnEmployeeProfileUpdateError> {
    /**
     * Only reason is selected; __typename and any other fields in the rewound object are skipped
     * by selectName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateIbanMutation.OnEmployeeProfileUpdateError {
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A matching error object that lacks reason throws a NullPointerException here.
      return PostUpdateIbanMutation.OnEmployeeProfileUpdateError(
      reason = _reason!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateIbanMutation.OnEmployeeProfileUpdateError,
    ) {
      writer.name("reason")
      // No __typename is written here, because UpdateIbanInformation.toJson writes it into the
      // same object before calling this adapter.
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  public object UpdateIbanInformation : Adapter<PostUpdateIbanMutation.UpdateIbanInformation> {
    /**
     * The first pass selects only __typename; every other field is skipped and is read later,
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateIbanMutation.UpdateIbanInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type conditions below cannot be decided, so a missing one throws
      // IllegalStateException with this message.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // evaluate returns true when __typename is among the listed types. For example, __typename
      // EmployeeProfileUpdateError fills this part and leaves operationStatusFragment null. Each
      // check names a single, different type, so at most one of the two can match.
      val _onEmployeeProfileUpdateError =
          if (possibleTypes("EmployeeProfileUpdateError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
            // rewind goes back to the start of the buffered object, which the __typename loop has
            // already read through.
            reader.rewind()
            OnEmployeeProfileUpdateError.fromJson(reader, customScalarAdapters)
          } else null
      // A __typename of OperationStatus goes through the fragment adapter instead. Any other
      // __typename leaves both parts null and keeps only the type name.
      val _operationStatusFragment =      if (possibleTypes("OperationStatus").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.fromJson(reader,
                customScalarAdapters)
          } else null
      return PostUpdateIbanMutation.UpdateIbanInformation(
      __typename = __typename,
      onEmployeeProfileUpdateError = _onEmployeeProfileUpdateError,
      operationStatusFragment = _operationStatusFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateIbanMutation.UpdateIbanInformation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fields of each non-null part are written straight into the current object after
      // __typename, with no name wrapping them, which is the same flat shape that fromJson reads.
      if (value.onEmployeeProfileUpdateError != null) {
        OnEmployeeProfileUpdateError.toJson(writer, customScalarAdapters,
            value.onEmployeeProfileUpdateError)
      }
      if (value.operationStatusFragment != null) {
        OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.toJson(writer,
            customScalarAdapters, value.operationStatusFragment)
      }
    }
  }
}
