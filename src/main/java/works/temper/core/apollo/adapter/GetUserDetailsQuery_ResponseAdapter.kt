/*
 * Converts the JSON response of the user-details query to and from GetUserDetailsQuery models,
 * with one adapter object per nested level. Data reads "me" through Me. Me reads __typename and,
 * when it names a User, rewinds and reads the same JSON object again through OnUser. OnUser reads
 * the optional address through Home_address. Each fromJson gathers fields into nullable locals
 * inside a loop and builds the model afterwards. Each toJson writes only field names and values
 * and leaves the enclosing object to its caller.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)

package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import works.temper.core.apollo.GetUserDetailsQuery
import works.temper.core.apollo.type.HashID

internal object GetUserDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetUserDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    /**
     * Loops until selectName returns anything other than 0, the index of "me". If "me" never
     * appears, the local stays null and the !! below throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.Data {
      var me: GetUserDetailsQuery.Me? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object adapter, which Me relies on because it calls
          // reader.rewind() to read the same object a second time.
          0 -> me = Me.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserDetailsQuery.Data(
        me = me!!
      )
    }

    /**
     * Writes only the name and value of "me"; the start and end of the surrounding object come
     * from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.Data) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserDetailsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object in two passes: first only __typename, then, if the type matches, again from
     * the start for the User fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.Me {
      var __typename: String? = null
      var onUser: GetUserDetailsQuery.OnUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required to choose the type below, so parsing stops here with an
      // IllegalStateException when it is absent.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes("User") matches only the type "User". For example, a __typename of "User"
      // fills onUser, while any other value leaves onUser null and the User fields unread.
      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of this object so OnUser can read id, name, iban and home_address,
        // which the first pass did not read.
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      return GetUserDetailsQuery.Me(
        __typename = __typename!!,
        onUser = onUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnUser fields go into the same JSON object right after __typename, mirroring how fromJson
      // read both from one object. When onUser is null, only __typename is written.
      value.onUser?.let { OnUser.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnUser : Adapter<GetUserDetailsQuery.OnUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "iban",
      "home_address"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.OnUser {
      var id: String? = null
      var name: String? = null
      var iban: String? = null
      var home_address: GetUserDetailsQuery.Home_address? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a HashID custom scalar, so its adapter is looked up in customScalarAdapters at
          // run time and used as a String adapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // iban and home_address may be null in the response. id and name are required and hit
          // the !! checks below if they are absent.
          2 -> iban = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is unbuffered here because Home_address reads its fields in one pass without
          // rewinding. nullable() turns a JSON null into a null value.
          3 -> home_address = Home_address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserDetailsQuery.OnUser(
        id = id!!,
        name = name!!,
        iban = iban,
        home_address = home_address
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order with the same adapters fromJson uses, and
     * writes nulls for iban and home_address as they are.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.OnUser) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("iban")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iban)
      writer.name("home_address")
      Home_address.obj().nullable().toJson(writer, customScalarAdapters, value.home_address)
    }
  }

  object Home_address : Adapter<GetUserDetailsQuery.Home_address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "zip_code",
      "number"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDetailsQuery.Home_address {
      var zip_code: String? = null
      var number: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zip_code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both zip_code and number are required strings, so a missing one throws a
      // NullPointerException here.
      return GetUserDetailsQuery.Home_address(
        zip_code = zip_code!!,
        number = number!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDetailsQuery.Home_address) {
      writer.name("zip_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
