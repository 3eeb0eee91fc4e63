/*
 * Converts the JSON response of PostVerifyDocumentMutation to and from its Kotlin model objects,
 * with one adapter object per response shape. Data is the entry point. It reads the required
 * verifyIDDocument object through VerifyIDDocument, which reads __typename and then hands the same
 * object to whichever of OnIdDocument, OnVerificationFailed or OnMrzParseError matches. Those
 * fragment adapters use Id_document, Id_document1 and the adapter registered for the HashID custom
 * scalar. Writing follows the same path, and each fragment adds its fields into the enclosing JSON
 * object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import works.temper.core.apollo.PostVerifyDocumentMutation
import works.temper.core.apollo.type.HashID

@Suppress(
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "UNCHECKED_CAST",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
)
  /**
   * Holds no state, and each nested adapter is a singleton object, so the same adapters serve
   * every read and write.
   */
  public object PostVerifyDocumentMutation_ResponseAdapter {
  /**
   * Reads `__typename` first, then rewinds and reads the matching type-conditional
   * fragment: IdDocument, VerificationFailed or MrzParseError.
   */
  public object VerifyIDDocument : Adapter<PostVerifyDocumentMutation.VerifyIDDocument> {
    /**
     * Only __typename is listed, so this first pass picks up the type name alone; each fragment's
     * fields are read after the rewind by that fragment's adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.VerifyIDDocument {
      var __typename: String? = null
      var onIdDocument: PostVerifyDocumentMutation.OnIdDocument? = null
      var onVerificationFailed: PostVerifyDocumentMutation.OnVerificationFailed? = null
      var onMrzParseError: PostVerifyDocumentMutation.OnMrzParseError? = null
      // Any selectName result other than 0 ends the loop, so this pass never reads fragment fields
      // itself.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename throws IllegalStateException here, because the
      // fragment choice below depends on it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // The three checks are independent, so a type name matching more than one condition would
      // fill more than one fragment. With __typename "VerificationFailed", only the second check
      // passes, and onIdDocument and onMrzParseError stay null.
      if(possibleTypes("IdDocument").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewind returns to the start of the current object so the fragment adapter sees every
        // field, including those passed over while finding __typename. This relies on the buffered
        // reader that Data sets up with obj(true).
        reader.rewind()
        onIdDocument = OnIdDocument.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("VerificationFailed").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVerificationFailed = OnVerificationFailed.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("MrzParseError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMrzParseError = OnMrzParseError.fromJson(reader, customScalarAdapters)
      }

      return PostVerifyDocumentMutation.VerifyIDDocument(
        __typename = __typename,
        onIdDocument = onIdDocument,
        onVerificationFailed = onVerificationFailed,
        onMrzParseError = onMrzParseError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.VerifyIDDocument
    ) {
      // There is no beginObject here because the obj wrapper used by Data opens and closes the
      // object; each fragment below writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onIdDocument != null) {
        OnIdDocument.toJson(writer, customScalarAdapters, value.onIdDocument)
      }

      if (value.onVerificationFailed != null) {
        OnVerificationFailed.toJson(writer, customScalarAdapters, value.onVerificationFailed)
      }

      if (value.onMrzParseError != null) {
        OnMrzParseError.toJson(writer, customScalarAdapters, value.onMrzParseError)
      }
    }
  }

  /**
   * Reads the IdDocument fragment, whose only field is the HashID id.
   */
  public object OnIdDocument : Adapter<PostVerifyDocumentMutation.OnIdDocument> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.OnIdDocument {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // HashID is a custom scalar, so its adapter is looked up in customScalarAdapters on each
          // call; nullable() lets a JSON null become a null id.
          0 -> id =
              customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id key leaves id null rather than throwing, unlike the required fields in the
      // other two fragments.
      return PostVerifyDocumentMutation.OnIdDocument(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.OnIdDocument
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable()
          .toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnVerificationFailed :
      Adapter<PostVerifyDocumentMutation.OnVerificationFailed> {
    /**
     * Each name's position in this list is the when branch that reads it: 0 is id_document, 1 is
     * reason and 2 is field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id_document",
      "reason",
      "field"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.OnVerificationFailed {
      var id_document: PostVerifyDocumentMutation.Id_document? = null
      var reason: String? = null
      var field: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_document =
              Id_document.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // reason and field are required, so if either key never appeared, !! throws
      // NullPointerException; id_document may stay null.
      return PostVerifyDocumentMutation.OnVerificationFailed(
        id_document = id_document,
        reason = reason!!,
        field = field!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.OnVerificationFailed
    ) {
      // All three keys are always written; when id_document is null, the nullable adapter writes a
      // JSON null for it.
      writer.name("id_document")
      Id_document.obj().nullable().toJson(writer, customScalarAdapters,
          value.id_document)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
    }
  }

  /**
   * Follows the same pattern as OnVerificationFailed but has no field member, and it builds its
   * nested object with Id_document1.
   */
  public object OnMrzParseError : Adapter<PostVerifyDocumentMutation.OnMrzParseError> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id_document",
      "reason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.OnMrzParseError {
      var id_document: PostVerifyDocumentMutation.Id_document1? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_document =
              Id_document1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the reason key is absent, the !! throws NullPointerException; a missing id_document is
      // allowed and stays null.
      return PostVerifyDocumentMutation.OnMrzParseError(
        id_document = id_document,
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.OnMrzParseError
    ) {
      writer.name("id_document")
      Id_document1.obj().nullable().toJson(writer, customScalarAdapters,
          value.id_document)

      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Entry point for the response's data object, whose single key is verifyIDDocument.
   */
  public object Data : Adapter<PostVerifyDocumentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "verifyIDDocument"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.Data {
      var verifyIDDocument: PostVerifyDocumentMutation.VerifyIDDocument? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the verifyIDDocument object so that VerifyIDDocument.fromJson can
          // rewind within it once for each matching fragment.
          0 -> verifyIDDocument = VerifyIDDocument.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // verifyIDDocument is required, so an absent key makes the !! throw NullPointerException.
      return PostVerifyDocumentMutation.Data(
        verifyIDDocument = verifyIDDocument!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.Data
    ) {
      writer.name("verifyIDDocument")
      // The obj wrapper opens and closes the JSON object around VerifyIDDocument.toJson, which
      // writes only the fields.
      VerifyIDDocument.obj(true).toJson(writer, customScalarAdapters,
          value.verifyIDDocument)
    }
  }

  /**
   * Reads the id_document object nested in OnVerificationFailed, whose only key is a nullable
   * HashID id.
   */
  public object Id_document : Adapter<PostVerifyDocumentMutation.Id_document> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.Id_document {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostVerifyDocumentMutation.Id_document(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.Id_document
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable()
          .toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads and writes the same single id field as Id_document, but it builds and accepts
   * PostVerifyDocumentMutation.Id_document1, the type that OnMrzParseError uses.
   */
  public object Id_document1 : Adapter<PostVerifyDocumentMutation.Id_document1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyDocumentMutation.Id_document1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostVerifyDocumentMutation.Id_document1(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyDocumentMutation.Id_document1
    ) {
      writer.name("id")
      // The nullable wrapper writes a null id as a JSON null instead of passing null to the HashID
      // adapter.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable()
          .toJson(writer, customScalarAdapters, value.id)
    }
  }
}
