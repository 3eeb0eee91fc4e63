/*
 * Parses and writes the result of PostCreateUserMutation, where the createUser object carries one
 * access_token string. Data reads the createUser key and hands that nested object to CreateUser,
 * which reads the token. toJson writes the same two-level shape back.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostCreateUserMutation

object PostCreateUserMutation_ResponseAdapter {
  object Data : Adapter<PostCreateUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateUserMutation.Data {
      var _createUser: PostCreateUserMutation.CreateUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, since
          // CreateUser never rewinds.
          0 -> _createUser = CreateUser.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // createUser is required, so a response without that key throws at !! before Data is built.
      return PostCreateUserMutation.Data(
        createUser = _createUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateUserMutation.Data,
    ) {
      writer.name("createUser")
      CreateUser.obj(false).toJson(writer, customScalarAdapters, value.createUser)
    }
  }

  object CreateUser : Adapter<PostCreateUserMutation.CreateUser> {
    public val RESPONSE_NAMES: List<String> = listOf("access_token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateUserMutation.CreateUser {
      var _access_token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any other key, or the end of the object, stops the loop after the token is captured.
          0 -> _access_token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A createUser object that lacks access_token throws a NullPointerException here.
      return PostCreateUserMutation.CreateUser(
        access_token = _access_token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCreateUserMutation.CreateUser,
    ) {
      writer.name("access_token")
      StringAdapter.toJson(writer, customScalarAdapters, value.access_token)
    }
  }
}
