/*
 * Converts the JSON response of GetJobSectionsQuery to and from its model classes. Data reads
 * jobSections as a list of TelbeTo objects. Each TelbeTo reads an id, a name and a list of
 * Category objects, and each Category reads an id and a name. Ids pass through the adapter that
 * customScalarAdapters supplies for the HashID scalar, while names use the plain string adapter.
 * Every field is required, so any one missing from the response makes fromJson throw at its !!
 * check.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.GetJobSectionsQuery
import works.temper.core.apollo.type.HashID

object GetJobSectionsQuery_ResponseAdapter {
  object Data : Adapter<GetJobSectionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobSectionsQuery.Data {
      var jobSections: List<GetJobSectionsQuery.TelbeTo>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() handles the JSON array and obj() each element's braces, so every array element
          // becomes one TelbeTo through TelbeTo.fromJson.
          0 -> jobSections = TelbeTo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetJobSectionsQuery.Data(
        jobSections = jobSections!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJobSectionsQuery.Data) {
      writer.name("jobSections")
      TelbeTo.obj().list().toJson(writer, customScalarAdapters, value.jobSections)
    }

    val RESPONSE_NAMES = listOf("jobSections")
  }

  object TelbeTo : Adapter<GetJobSectionsQuery.TelbeTo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobSectionsQuery.TelbeTo {
      var id: String? = null
      var name: String? = null
      var categories: List<GetJobSectionsQuery.Category>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded by the adapter customScalarAdapters holds for the HashID type, with
          // String as its Kotlin type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields must have been seen. An empty categories array still passes, because only
      // null is rejected.
      return GetJobSectionsQuery.TelbeTo(
        id = id!!,
        name = name!!,
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJobSectionsQuery.TelbeTo) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }

    /**
     * Indices 0, 1 and 2 in the when above follow this order, so reordering the list means
     * reordering the branches too.
     */
    val RESPONSE_NAMES = listOf("id", "name", "categories")
  }

  object Category : Adapter<GetJobSectionsQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobSectionsQuery.Category {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in TelbeTo, a Category missing either id or name throws a NullPointerException here.
      return GetJobSectionsQuery.Category(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetJobSectionsQuery.Category) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }
}
