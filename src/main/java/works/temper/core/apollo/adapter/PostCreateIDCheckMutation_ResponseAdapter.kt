/*
 * Parses and writes the result of PostCreateIDCheckMutation, whose createIdCheck field can be one
 * of two GraphQL types. Data delegates to CreateIdCheck, which first reads __typename. It then
 * rewinds the reader and hands the same object to OnVerificationCheck and/or
 * OnIdVerificationError, depending on which type the name matches. Each of those reads its single
 * string field, and unmatched variants stay null in the result. Writing reverses this by emitting
 * __typename and then the fields of each non-null variant inline in the same object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostCreateIDCheckMutation

object PostCreateIDCheckMutation_ResponseAdapter {
  object Data : Adapter<PostCreateIDCheckMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createIdCheck")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateIDCheckMutation.Data {
      var _createIdCheck: PostCreateIDCheckMutation.CreateIdCheck? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole createIdCheck object before CreateIdCheck reads it, which
          // is what lets CreateIdCheck call rewind() and read it more than once; the same wrapper
          // is used on the write side.
          0 -> _createIdCheck = CreateIdCheck.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostCreateIDCheckMutation.Data(
        createIdCheck = _createIdCheck!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateIDCheckMutation.Data,
    ) {
      writer.name("createIdCheck")
      CreateIdCheck.obj(true).toJson(writer, customScalarAdapters,
          value.createIdCheck)
    }
  }

  object CreateIdCheck : Adapter<PostCreateIDCheckMutation.CreateIdCheck> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateIDCheckMutation.CreateIdCheck {
      var __typename: String? = null
      while(true) {
        // Only __typename is picked out on this pass; the variant fields are read after rewinding.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a __typename no variant can be chosen, so a missing name fails with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var _onVerificationCheck: PostCreateIDCheckMutation.OnVerificationCheck? = null
      // For example, __typename "VerificationCheck" fills onVerificationCheck and leaves
      // onIdVerificationError null, "IdVerificationError" does the opposite, and any other name
      // leaves both null.
      if (possibleTypes("VerificationCheck").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename pass has already consumed fields, so the reader goes back to the start of
        // the object before the variant adapter scans it again.
        reader.rewind()
        _onVerificationCheck = OnVerificationCheck.fromJson(reader, customScalarAdapters)
      }
      var _onIdVerificationError: PostCreateIDCheckMutation.OnIdVerificationError? = null
      if (possibleTypes("IdVerificationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding again is needed because an earlier variant read may also have moved past the
        // fields.
        reader.rewind()
        _onIdVerificationError = OnIdVerificationError.fromJson(reader, customScalarAdapters)
      }
      return PostCreateIDCheckMutation.CreateIdCheck(
        __typename = __typename,
        onVerificationCheck = _onVerificationCheck,
        onIdVerificationError = _onIdVerificationError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateIDCheckMutation.CreateIdCheck,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Variant fields are written without a name of their own, so they land beside __typename in
      // the same JSON object rather than nested under it.
      if (value.onVerificationCheck != null) {
        OnVerificationCheck.toJson(writer, customScalarAdapters, value.onVerificationCheck)
      }
      if (value.onIdVerificationError != null) {
        OnIdVerificationError.toJson(writer, customScalarAdapters, value.onIdVerificationError)
      }
    }
  }

  object OnVerificationCheck : Adapter<PostCreateIDCheckMutation.OnVerificationCheck> {
    public val RESPONSE_NAMES: List<String> = listOf("checkId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateIDCheckMutation.OnVerificationCheck {
      var _checkId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkId is required for this variant, so a VerificationCheck object without it makes !!
      // throw.
      return PostCreateIDCheckMutation.OnVerificationCheck(
        checkId = _checkId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateIDCheckMutation.OnVerificationCheck,
    ) {
      writer.name("checkId")
      StringAdapter.toJson(writer, customScalarAdapters, value.checkId)
    }
  }

  object OnIdVerificationError : Adapter<PostCreateIDCheckMutation.OnIdVerificationError> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateIDCheckMutation.OnIdVerificationError {
      var _reason: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required for this variant, so an IdVerificationError object without it makes !!
      // throw.
      return PostCreateIDCheckMutation.OnIdVerificationError(
        reason = _reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateIDCheckMutation.OnIdVerificationError,
    ) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
