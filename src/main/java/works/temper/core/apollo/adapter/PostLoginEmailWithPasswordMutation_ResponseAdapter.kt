/*
 * Converts the JSON response of the email-and-password login mutation to and from its Kotlin
 * model. Data reads login and hands it to Login, which reads __typename and access_token in a
 * single pass. There are no type conditions here, so the nested object is wrapped with obj()
 * without buffering and is never rewound. Both fields are required when reading, and both are
 * written back in the same order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.PostLoginEmailWithPasswordMutation

public object PostLoginEmailWithPasswordMutation_ResponseAdapter {
  public object Data : Adapter<PostLoginEmailWithPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailWithPasswordMutation.Data {
      var _login: PostLoginEmailWithPasswordMutation.Login? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper is unbuffered because Login reads every field in one pass, so the reader
          // never has to go back.
          0 -> _login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostLoginEmailWithPasswordMutation.Data(
        login = _login!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLoginEmailWithPasswordMutation.Data,
    ) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<PostLoginEmailWithPasswordMutation.Login> {
    /**
     * Indices 0 and 1 map to the two when branches below. Reordering this list without also
     * changing the branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "access_token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginEmailWithPasswordMutation.Login {
      var `__typename`: String? = null
      var _access_token: String? = null
      // Field order in the JSON does not matter, because selectName matches each name whichever
      // comes first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _access_token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either __typename or access_token is absent, its !! throws NullPointerException; no
      // check here carries a message.
      return PostLoginEmailWithPasswordMutation.Login(
        __typename = `__typename`!!,
        access_token = _access_token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLoginEmailWithPasswordMutation.Login,
    ) {
      // The two fields are written in RESPONSE_NAMES order, and the obj wrapper supplies the
      // enclosing object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("access_token")
      StringAdapter.toJson(writer, customScalarAdapters, value.access_token)
    }
  }
}
