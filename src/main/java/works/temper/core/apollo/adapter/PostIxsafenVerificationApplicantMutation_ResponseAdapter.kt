/*
 * Converts the JSON response of the verification-applicant mutation to and from its Kotlin model,
 * with one adapter object for each level of the result. Data reads the single root field and
 * passes it to GetVerificationApplicant through a buffered object adapter.
 * GetVerificationApplicant first reads only __typename. It then rewinds the buffered object once
 * for each type condition that matches, so that OnIdCheckApplicant or OnIdVerificationError can
 * reread the same fields. Writing runs the other way: the type name goes first, then the fields of
 * each non-null fragment, all in the same JSON object.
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

import works.temper.core.apollo.PostIxsafenVerificationApplicantMutation

public object PostIxsafenVerificationApplicantMutation_ResponseAdapter {
  public object Data : Adapter<PostIxsafenVerificationApplicantMutation.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the numbered
     * branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getVerificationApplicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostIxsafenVerificationApplicantMutation.Data {
      var _getVerificationApplicant: PostIxsafenVerificationApplicantMutation.GetVerificationApplicant? =
          null
      // Any result from selectName other than 0 ends the loop, so the loop keeps the value read
      // for the name that matched.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which GetVerificationApplicant needs because it
          // calls reader.rewind() to read that object more than once.
          0 -> _getVerificationApplicant = GetVerificationApplicant.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when the response has no getVerificationApplicant
      // field, so a missing root field fails here instead of producing a partial model.
      return PostIxsafenVerificationApplicantMutation.Data(
        getVerificationApplicant = _getVerificationApplicant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostIxsafenVerificationApplicantMutation.Data,
    ) {
      writer.name("getVerificationApplicant")
      // The obj wrapper opens and closes the nested JSON object, and the inner adapter writes only
      // the fields inside it.
      GetVerificationApplicant.obj(true).toJson(writer,
          customScalarAdapters, value.getVerificationApplicant)
    }
  }

  /**
   * Reads a polymorphic result, where the concrete type name decides which fragment models get
   * filled.
   */
  public object GetVerificationApplicant : Adapter<PostIxsafenVerificationApplicantMutation.GetVerificationApplicant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostIxsafenVerificationApplicantMutation.GetVerificationApplicant {
      var `__typename`: String? = null
      // This first pass picks out only __typename, and fields such as token or reason are left for
      // the fragment adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no fragment can be chosen, so reading stops with an
      // IllegalStateException that carries this message.
      check(`__typename` != null) {
        "__typename was not found"
      }

      var onIdCheckApplicant: PostIxsafenVerificationApplicantMutation.OnIdCheckApplicant? = null
      var onIdVerificationError: PostIxsafenVerificationApplicantMutation.OnIdVerificationError? = null

      // This is true when __typename is IdCheckApplicant, and the rewind returns to the start of
      // the buffered object. For example, {"__typename":"IdCheckApplicant","token":"t"} yields
      // onIdCheckApplicant with token "t" and leaves onIdVerificationError null.
      if (possibleTypes("IdCheckApplicant").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onIdCheckApplicant = OnIdCheckApplicant.fromJson(reader, customScalarAdapters)
      }

      // This check runs independently of the one above and does its own rewind. A type name that
      // matches neither condition leaves both fragments null and keeps only __typename.
      if (possibleTypes("IdVerificationError").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onIdVerificationError = OnIdVerificationError.fromJson(reader, customScalarAdapters)
      }
      return PostIxsafenVerificationApplicantMutation.GetVerificationApplicant(
        __typename = `__typename`,
        onIdCheckApplicant = onIdCheckApplicant,
        onIdVerificationError = onIdVerificationError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostIxsafenVerificationApplicantMutation.GetVerificationApplicant,
    ) {
      // Fragment fields are written flat after __typename in the same object, which matches the
      // shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so the output carries only the fields of the fragments
      // that were set.
      if (value.onIdCheckApplicant != null) {
        OnIdCheckApplicant.toJson(writer, customScalarAdapters, value.onIdCheckApplicant)
      }

      if (value.onIdVerificationError != null) {
        OnIdVerificationError.toJson(writer, customScalarAdapters, value.onIdVerificationError)
      }

    }
  }

  public object OnIdCheckApplicant : Adapter<PostIxsafenVerificationApplicantMutation.OnIdCheckApplicant> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostIxsafenVerificationApplicantMutation.OnIdCheckApplicant {
      var _token: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // token is required, so its absence throws NullPointerException. This adapter is reached
      // only after the type name matched IdCheckApplicant.
      return PostIxsafenVerificationApplicantMutation.OnIdCheckApplicant(
        token = _token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostIxsafenVerificationApplicantMutation.OnIdCheckApplicant,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object OnIdVerificationError : Adapter<PostIxsafenVerificationApplicantMutation.OnIdVerificationError> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostIxsafenVerificationApplicantMutation.OnIdVerificationError {
      var _reason: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Like token above, reason is required, and a missing reason fails at the !! with
      // NullPointerException.
      return PostIxsafenVerificationApplicantMutation.OnIdVerificationError(
        reason = _reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostIxsafenVerificationApplicantMutation.OnIdVerificationError,
    ) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
