/*
 * Converts the JSON response of the email-submission mutation to and from its Kotlin model. Data
 * reads submitEmail through a buffered object adapter. SubmitEmail reads __typename first and,
 * when that names MissingStep, rewinds the buffered object so that OnMissingStep can read url from
 * the same fields. Writing puts __typename first and, when the fragment is set, url in the same
 * object.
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

import works.temper.core.apollo.PostLoginEmailMutation

public object PostLoginEmailMutation_ResponseAdapter {
  public object Data : Adapter<PostLoginEmailMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailMutation.Data {
      var _submitEmail: PostLoginEmailMutation.SubmitEmail? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering lets SubmitEmail rewind the object after it has read __typename.
          0 -> _submitEmail = SubmitEmail.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This throws NullPointerException when the response has no submitEmail field.
      return PostLoginEmailMutation.Data(
        submitEmail = _submitEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLoginEmailMutation.Data,
    ) {
      writer.name("submitEmail")
      SubmitEmail.obj(true).toJson(writer, customScalarAdapters, value.submitEmail)
    }
  }

  public object SubmitEmail : Adapter<PostLoginEmailMutation.SubmitEmail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailMutation.SubmitEmail {
      var `__typename`: String? = null
      // This pass reads only __typename, and url is left for OnMissingStep after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name ends reading with an IllegalStateException.
      check(`__typename` != null) {
        "__typename was not found"
      }

      var onMissingStep: PostLoginEmailMutation.OnMissingStep? = null

      // For {"__typename":"MissingStep","url":"u"} the reader rewinds and the result is
      // onMissingStep with url "u". For any other type name, onMissingStep stays null and the
      // result holds only __typename.
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMissingStep = OnMissingStep.fromJson(reader, customScalarAdapters)
      }
      return PostLoginEmailMutation.SubmitEmail(
        __typename = `__typename`,
        onMissingStep = onMissingStep
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLoginEmailMutation.SubmitEmail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // url is written only when the fragment is set, so the written object mirrors what fromJson
      // filled in.
      if (value.onMissingStep != null) {
        OnMissingStep.toJson(writer, customScalarAdapters, value.onMissingStep)
      }

    }
  }

  public object OnMissingStep : Adapter<PostLoginEmailMutation.OnMissingStep> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailMutation.OnMissingStep {
      var _url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required, so a MissingStep object without it fails here with NullPointerException.
      return PostLoginEmailMutation.OnMissingStep(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLoginEmailMutation.OnMissingStep,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
