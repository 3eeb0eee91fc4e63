package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import works.temper.core.apollo.PostUpdateBirthInfoMutation

// @generated
@Suppress(
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "UNUSED_VARIABLE",
  "DEPRECATION",
  "NonAsciiCharacters",
  "LongMethod"
)
object PostUpdateBirthInfoMutation_ResponseAdapter {
  // @generated
  object Data : Adapter<PostUpdateBirthInfoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateBirthInformation",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBirthInfoMutation.Data {
      var updateBirthInformation: PostUpdateBirthInfoMutation.UpdateBirthInformation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateBirthInformation =
              UpdateBirthInformation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUpdateBirthInfoMutation.Data(
        updateBirthInformation = updateBirthInformation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateBirthInfoMutation.Data) {
      writer.name("updateBirthInformation")
      UpdateBirthInformation.obj(true).toJson(writer, customScalarAdapters,
          value.updateBirthInformation)
    }
  }

  // @generated
  object OnEmployeeProfileUpdateError : Adapter<PostUpdateBirthInfoMutation.OnEmployeeProfileUpdateError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "reason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBirthInfoMutation.OnEmployeeProfileUpdateError {
      var reason: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostUpdateBirthInfoMutation.OnEmployeeProfileUpdateError(
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateBirthInfoMutation.OnEmployeeProfileUpdateError
    ) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  // @generated
  object UpdateBirthInformation : Adapter<PostUpdateBirthInfoMutation.UpdateBirthInformation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBirthInfoMutation.UpdateBirthInformation {
      var onEmployeeProfileUpdateError:
          PostUpdateBirthInfoMutation.OnEmployeeProfileUpdateError? = null
      var operationStatusFragment:
          works.temper.core.apollo.fragment.OperationStatusFragment? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("EmployeeProfileUpdateError").evaluate(
      customScalarAdapters.adapterContext.variables(),
      __typename,
      customScalarAdapters.adapterContext,
      null)
      ) {
        reader.rewind()
        onEmployeeProfileUpdateError = OnEmployeeProfileUpdateError.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OperationStatus").evaluate(
      customScalarAdapters.adapterContext.variables(),
      __typename,
      customScalarAdapters.adapterContext,
      null)
      ) {
        reader.rewind()
        operationStatusFragment =
            works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.fromJson(reader, customScalarAdapters)
      }
      return PostUpdateBirthInfoMutation.UpdateBirthInformation(
        onEmployeeProfileUpdateError = onEmployeeProfileUpdateError,
        operationStatusFragment = operationStatusFragment,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateBirthInfoMutation.UpdateBirthInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onEmployeeProfileUpdateError != null) {
        OnEmployeeProfileUpdateError.toJson(writer, customScalarAdapters, value.onEmployeeProfileUpdateError)
      }
      if (value.operationStatusFragment != null) {
        works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter.OperationStatusFragment.toJson(
            writer, customScalarAdapters, value.operationStatusFragment)
      }
    }
  }
}
