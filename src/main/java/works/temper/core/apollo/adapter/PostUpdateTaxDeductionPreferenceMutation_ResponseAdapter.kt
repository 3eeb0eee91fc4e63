/*
 * Converts the JSON response of the tax deduction preference update mutation into
 * PostUpdateTaxDeductionPreferenceMutation.Data and back again. Data reads
 * "updateTaxDeductionPreferenceInformation" through a buffered object adapter and passes it to
 * UpdateTaxDeductionPreferenceInformation. That adapter reads __typename first, then rewinds and
 * rereads the same object once for each fragment whose type condition matches that name:
 * OnEmployeeProfileUpdateError takes "reason", and OperationStatusFragment is read by its own
 * adapter. Writing emits __typename followed by the fields of whichever fragments are present, all
 * in one object.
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
import works.temper.core.apollo.PostUpdateTaxDeductionPreferenceMutation
import works.temper.core.apollo.fragment.OperationStatusFragment
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter

object PostUpdateTaxDeductionPreferenceMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateTaxDeductionPreferenceMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTaxDeductionPreferenceMutation.Data {
      var _updateTaxDeductionPreferenceInformation: PostUpdateTaxDeductionPreferenceMutation.UpdateTaxDeductionPreferenceInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj for a buffered reader, which the rewind calls inside
          // UpdateTaxDeductionPreferenceInformation.fromJson depend on.
          0 -> _updateTaxDeductionPreferenceInformation = UpdateTaxDeductionPreferenceInformation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent from the response, _updateTaxDeductionPreferenceInformation is still
      // null and the !! below throws NullPointerException.
      return PostUpdateTaxDeductionPreferenceMutation.Data(
        updateTaxDeductionPreferenceInformation = _updateTaxDeductionPreferenceInformation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTaxDeductionPreferenceMutation.Data) {
      writer.name("updateTaxDeductionPreferenceInformation")
      // This mirrors fromJson by wrapping the child adapter in the same obj(true), so the child's
      // fields are written inside a nested object under this key.
      UpdateTaxDeductionPreferenceInformation.obj(true).toJson(writer, customScalarAdapters, value.updateTaxDeductionPreferenceInformation)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateTaxDeductionPreferenceInformation")
  }

  object UpdateTaxDeductionPreferenceInformation : Adapter<PostUpdateTaxDeductionPreferenceMutation.UpdateTaxDeductionPreferenceInformation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTaxDeductionPreferenceMutation.UpdateTaxDeductionPreferenceInformation {
      var __typename: String? = null
      while (true) {
        // Only __typename is taken on this pass, and the loop stops as soon as selectName returns
        // anything other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so its absence fails at once with
      // IllegalStateException.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each matching fragment is read again from the start of the object
      var onEmployeeProfileUpdateError: PostUpdateTaxDeductionPreferenceMutation.OnEmployeeProfileUpdateError? = null
      // For example, __typename "EmployeeProfileUpdateError" makes this check true and the next
      // one false, which leaves operationStatusFragment null. A typename matching neither check
      // leaves both fields null while the result is still returned.
      if (possibleTypes("EmployeeProfileUpdateError").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEmployeeProfileUpdateError = OnEmployeeProfileUpdateError.fromJson(reader, customScalarAdapters)
      }

      var operationStatusFragment: OperationStatusFragment? = null
      if (possibleTypes("OperationStatus").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // A fresh rewind is needed because the typename pass, or the error fragment read just
        // before, has already moved the reader forward.
        reader.rewind()
        operationStatusFragment = OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.fromJson(reader, customScalarAdapters)
      }
      return PostUpdateTaxDeductionPreferenceMutation.UpdateTaxDeductionPreferenceInformation(
        __typename = __typename_,
        onEmployeeProfileUpdateError = onEmployeeProfileUpdateError,
        operationStatusFragment = operationStatusFragment
      )
    }

    /**
     * Nothing marks which fragment wrote which field, because both fragment adapters add their
     * keys straight into the object that holds __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTaxDeductionPreferenceMutation.UpdateTaxDeductionPreferenceInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onEmployeeProfileUpdateError != null) {
        OnEmployeeProfileUpdateError.toJson(writer, customScalarAdapters, value.onEmployeeProfileUpdateError)
      }
      if(value.operationStatusFragment != null) {
        OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.toJson(writer, customScalarAdapters, value.operationStatusFragment)
      }
    }

    /**
     * Listing only __typename makes the first pass ignore every other field of the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnEmployeeProfileUpdateError : Adapter<PostUpdateTaxDeductionPreferenceMutation.OnEmployeeProfileUpdateError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTaxDeductionPreferenceMutation.OnEmployeeProfileUpdateError {
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason must be present in the object, or the !! below throws NullPointerException.
      return PostUpdateTaxDeductionPreferenceMutation.OnEmployeeProfileUpdateError(
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTaxDeductionPreferenceMutation.OnEmployeeProfileUpdateError) {
      // The key is written without an enclosing object, since this adapter is only called from
      // UpdateTaxDeductionPreferenceInformation.toJson into its already open object.
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }
}
