/*
 * Converts the JSON response of GetEmployeeContractQuery to and from its Kotlin model classes.
 * Data reads the top-level getEmployeeContract object and passes it to GetEmployeeContract. That
 * adapter first reads only __typename, then rewinds the reader and reads the same object again
 * with OnEmployeeContract or OnEmployeeContractError, depending on which type name matched. Each
 * fragment adapter reads one required string, so the result holds the type name plus at most one
 * filled fragment. Writing runs the other way: __typename is emitted first, then the fields of
 * each non-null fragment, all into the same JSON object.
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

import works.temper.core.apollo.GetEmployeeContractQuery

object GetEmployeeContractQuery_ResponseAdapter {
  object Data : Adapter<GetEmployeeContractQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeContractQuery.Data {
      // This stays null until the key is seen, and the !! below turns a missing
      // getEmployeeContract into a NullPointerException instead of a partial Data.
      var getEmployeeContract: GetEmployeeContractQuery.GetEmployeeContract? = null

      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means
        // getEmployeeContract, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object in buffered form, which is what lets
          // GetEmployeeContract.fromJson call reader.rewind() and read the same fields twice.
          0 -> getEmployeeContract = GetEmployeeContract.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEmployeeContractQuery.Data(
        getEmployeeContract = getEmployeeContract!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeContractQuery.Data) {
      writer.name("getEmployeeContract")
      // The obj wrapper writes the surrounding braces, and the adapters below only write names and
      // values inside them.
      GetEmployeeContract.obj(true).toJson(writer, customScalarAdapters, value.getEmployeeContract)
    }

    /**
     * Order matters, because each name's position is the index matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("getEmployeeContract")
  }

  object GetEmployeeContract : Adapter<GetEmployeeContractQuery.GetEmployeeContract> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeContractQuery.GetEmployeeContract {
      var onEmployeeContract: GetEmployeeContractQuery.OnEmployeeContract? = null
      var onEmployeeContractError: GetEmployeeContractQuery.OnEmployeeContractError? = null
      var __typename: String? = null

      // First pass: only __typename is captured, and the loop stops as soon as selectName yields
      // anything other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name the fragment choice below cannot be made, so reading fails here with
      // an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Example: __typename "EmployeeContract" passes this test and fails the next one, so
      // onEmployeeContract holds the parsed link and onEmployeeContractError stays null. A type
      // name that matches neither leaves both fragments null.
      if (possibleTypes("EmployeeContract").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter sees its
        // fields even though the first pass stopped early.
        reader.rewind()
        onEmployeeContract = OnEmployeeContract.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("EmployeeContractError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEmployeeContractError = OnEmployeeContractError.fromJson(reader, customScalarAdapters)
      }
      return GetEmployeeContractQuery.GetEmployeeContract(
        __typename = __typename!!,
        onEmployeeContract = onEmployeeContract,
        onEmployeeContractError = onEmployeeContractError
      )
    }

    /**
     * Fragment fields go into the same JSON object as __typename, which mirrors how fromJson reads
     * them back from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeContractQuery.GetEmployeeContract) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onEmployeeContract != null) {
        OnEmployeeContract.toJson(writer, customScalarAdapters, value.onEmployeeContract)
      }
      if (value.onEmployeeContractError != null) {
        OnEmployeeContractError.toJson(writer, customScalarAdapters, value.onEmployeeContractError)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnEmployeeContract : Adapter<GetEmployeeContractQuery.OnEmployeeContract> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeContractQuery.OnEmployeeContract {
      var link: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // link is required, so a response without it fails here with a NullPointerException.
      return GetEmployeeContractQuery.OnEmployeeContract(
        link = link!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeContractQuery.OnEmployeeContract) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    val RESPONSE_NAMES = listOf("link")
  }

  object OnEmployeeContractError : Adapter<GetEmployeeContractQuery.OnEmployeeContractError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeContractQuery.OnEmployeeContractError {
      var reason: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // reason is required in the same way as link, so its absence throws here.
      return GetEmployeeContractQuery.OnEmployeeContractError(
        reason = reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeContractQuery.OnEmployeeContractError) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES = listOf("reason")
  }
}
