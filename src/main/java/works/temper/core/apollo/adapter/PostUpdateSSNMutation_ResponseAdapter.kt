/*
 * Converts the JSON response of the social security number update mutation into
 * PostUpdateSSNMutation.Data and back again. Data reads "updateSocialSecurityNumber" through
 * UpdateSocialSecurityNumber, which first finds __typename. Depending on that name, it then reads
 * the same object again as the EmployeeProfileUpdateError inline fragment, as
 * OperationStatusFragment, or as neither. OnEmployeeProfileUpdateError handles the inline fragment
 * and takes only "reason". Reading one object more than once needs reader.rewind, so the nested
 * object is opened through obj(true). On output, the typename and each non-null fragment are
 * written as fields of one flat object.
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
import works.temper.core.apollo.PostUpdateSSNMutation
import works.temper.core.apollo.fragment.OperationStatusFragment
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter

object PostUpdateSSNMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateSSNMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSSNMutation.Data {
      var _updateSocialSecurityNumber: PostUpdateSSNMutation.UpdateSocialSecurityNumber? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) gives the buffered form of the object adapter, and
          // UpdateSocialSecurityNumber.fromJson relies on that buffering when it calls
          // reader.rewind to parse the object again.
          0 -> _updateSocialSecurityNumber = UpdateSocialSecurityNumber.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSSNMutation.Data(
        updateSocialSecurityNumber = _updateSocialSecurityNumber!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSSNMutation.Data) {
      writer.name("updateSocialSecurityNumber")
      // The write side uses the same obj(true) wrapper, so the typename and the fragment fields
      // all land inside the one nested object.
      UpdateSocialSecurityNumber.obj(true).toJson(writer, customScalarAdapters, value.updateSocialSecurityNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateSocialSecurityNumber")
  }

  object UpdateSocialSecurityNumber : Adapter<PostUpdateSSNMutation.UpdateSocialSecurityNumber> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSSNMutation.UpdateSocialSecurityNumber {
      var __typename: String? = null
      while (true) {
        // This first pass picks out only __typename, and every other field is left for the
        // fragment reads below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, because fragment
      // selection cannot go ahead without it.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each matching fragment is read again from the start of the object
      var onEmployeeProfileUpdateError: PostUpdateSSNMutation.OnEmployeeProfileUpdateError? = null
      // This is true only when __typename matches "EmployeeProfileUpdateError". For example, that
      // name fills onEmployeeProfileUpdateError and leaves operationStatusFragment null,
      // "OperationStatus" does the opposite, and any other name leaves both null.
      if (possibleTypes("EmployeeProfileUpdateError").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEmployeeProfileUpdateError = OnEmployeeProfileUpdateError.fromJson(reader, customScalarAdapters)
      }

      var operationStatusFragment: OperationStatusFragment? = null
      if (possibleTypes("OperationStatus").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // The reader is rewound here as well, because a preceding fragment read has advanced it
        // too.
        reader.rewind()
        operationStatusFragment = OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.fromJson(reader, customScalarAdapters)
      }
      return PostUpdateSSNMutation.UpdateSocialSecurityNumber(
        __typename = __typename_,
        onEmployeeProfileUpdateError = onEmployeeProfileUpdateError,
        operationStatusFragment = operationStatusFragment
      )
    }

    /**
     * No key is written for either fragment. Each fragment adapter writes its own fields into the
     * same object right after __typename, such as "reason" for the error.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSSNMutation.UpdateSocialSecurityNumber) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onEmployeeProfileUpdateError != null) {
        OnEmployeeProfileUpdateError.toJson(writer, customScalarAdapters, value.onEmployeeProfileUpdateError)
      }
      if(value.operationStatusFragment != null) {
        OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.toJson(writer, customScalarAdapters, value.operationStatusFragment)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnEmployeeProfileUpdateError : Adapter<PostUpdateSSNMutation.OnEmployeeProfileUpdateError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSSNMutation.OnEmployeeProfileUpdateError {
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required, so an object without a "reason" key makes the !! throw
      // NullPointerException.
      return PostUpdateSSNMutation.OnEmployeeProfileUpdateError(
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateSSNMutation.OnEmployeeProfileUpdateError) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }
}
