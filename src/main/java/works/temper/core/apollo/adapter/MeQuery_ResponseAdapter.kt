/*
 * Converts the JSON response of the me query into MeQuery.Data and back. Data reads the single me
 * field through Me, wrapped by obj(true) so that object is buffered. Me reads __typename first,
 * then rewinds the buffered object once per matching type condition and hands it to OnUser or
 * OnMissingStep, which each read their own fields. Writing follows the same path in reverse,
 * emitting __typename before the fields of whichever fragment objects are non-null.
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

import works.temper.core.apollo.MeQuery
import works.temper.core.apollo.type.HashID

public object MeQuery_ResponseAdapter {
  public object Data: Adapter<MeQuery.Data> {
    /**
     * Field names that selectName matches against; the index it returns picks the branch in the
     * when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var _me: MeQuery.Me? = null
      // selectName yields the index of the next listed field; any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the me object, which Me needs because it calls reader.rewind() for
          // each of its type conditions.
          0 -> _me = Me.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without me fails here with a NullPointerException from the !! below.
      return MeQuery.Data(
        me = _me!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeQuery.Data) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me: Adapter<MeQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Type conditions are chosen from __typename, so a missing one stops parsing with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // Each matching type condition re-reads the object from the start
      var onUser: MeQuery.OnUser? = null
      var onMissingStep: MeQuery.OnMissingStep? = null
      // For __typename "User" only this branch runs, leaving onMissingStep null; for "MissingStep"
      // the reverse happens; any other type leaves both null.
      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMissingStep = OnMissingStep.fromJson(reader, customScalarAdapters)
      }

      return MeQuery.Me(
        __typename = __typename,
        onUser = onUser,
        onMissingStep = onMissingStep
      )
    }

    /**
     * Fragment fields are written into the same object right after __typename, with no object
     * wrapper of their own; a null fragment contributes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
      if (value.onMissingStep != null) {
        OnMissingStep.toJson(writer, customScalarAdapters, value.onMissingStep)
      }
    }
  }

  public object OnUser: Adapter<MeQuery.OnUser> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.OnUser {
      var name: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is a HashID custom scalar, converted to String by whatever adapter
          // customScalarAdapters holds for HashID.type.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both name and id are required; if either is missing, the !! throws.
      return MeQuery.OnUser(
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeQuery.OnUser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnMissingStep: Adapter<MeQuery.OnMissingStep> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.OnMissingStep {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeQuery.OnMissingStep(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MeQuery.OnMissingStep) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
