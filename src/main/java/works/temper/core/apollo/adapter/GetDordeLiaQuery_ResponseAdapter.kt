/*
 * Converts the GetDordeLiaQuery response between JSON and its Kotlin model through nested adapter
 * objects. Data reads dordeLia through DordeLia, which reads the data array through Data1 and the
 * paginator block through PaginatorInfo. Each fromJson fills nullable locals from the names
 * selectName matches and enforces required fields with !!. Data1 works differently: it reads only
 * __typename itself, then rewinds and hands the same JSON object to the PlanningMatchFragment
 * adapter. That step relies on DordeLia reading each element through a buffered obj(true). The
 * adapters hold no state.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetDordeLiaQuery
import works.temper.core.apollo.fragment.PlanningMatchFragmentImpl_ResponseAdapter

/**
 * Reads and writes the GetDordeLiaQuery response: one page of completed shifts plus its
 * paginator info.
 */
object GetDordeLiaQuery_ResponseAdapter {

  object Data : Adapter<GetDordeLiaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dordeLia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDordeLiaQuery.Data {
      var dordeLia: GetDordeLiaQuery.DordeLia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dordeLia = DordeLia.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDordeLiaQuery.Data(
        dordeLia = dordeLia!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDordeLiaQuery.Data) {
      writer.name("dordeLia")
      DordeLia.obj().toJson(writer, customScalarAdapters, value.dordeLia)
    }
  }

  object DordeLia : Adapter<GetDordeLiaQuery.DordeLia> {
    val RESPONSE_NAMES: List<String> = listOf("data", "paginatorInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDordeLiaQuery.DordeLia {
      var data: List<GetDordeLiaQuery.Data1>? = null
      var paginatorInfo: GetDordeLiaQuery.PaginatorInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element in memory so that Data1 can call rewind on it. A
          // plain obj() would not allow the element to be read twice.
          0 -> data = Data1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> paginatorInfo = PaginatorInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDordeLiaQuery.DordeLia(
        data = data!!,
        paginatorInfo = paginatorInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDordeLiaQuery.DordeLia) {
      writer.name("data")
      Data1.obj(true).list().toJson(writer, customScalarAdapters, value.data)
      writer.name("paginatorInfo")
      PaginatorInfo.obj().toJson(writer, customScalarAdapters, value.paginatorInfo)
    }
  }

  object Data1 : Adapter<GetDordeLiaQuery.Data1> {
    /**
     * Only __typename is matched here. The fragment's own fields are skipped past by this loop and
     * read later by the fragment adapter after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDordeLiaQuery.Data1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind resets the buffered reader to the start of this element, so the fragment adapter
      // sees every field, __typename included, from the beginning.
      reader.rewind()
      val planningMatchFragment = PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.fromJson(reader, customScalarAdapters)

      return GetDordeLiaQuery.Data1(
        __typename = __typename!!,
        planningMatchFragment = planningMatchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDordeLiaQuery.Data1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename, with
      // no name of their own, which matches how they were read from one flat object.
      PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.toJson(writer, customScalarAdapters, value.planningMatchFragment)
    }
  }

  object PaginatorInfo : Adapter<GetDordeLiaQuery.PaginatorInfo> {
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasMorePages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDordeLiaQuery.PaginatorInfo {
      var currentPage: Int? = null
      var hasMorePages: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasMorePages = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both paging fields are required, so a missing currentPage or hasMorePages makes !! throw
      // rather than defaulting to 0 or false.
      return GetDordeLiaQuery.PaginatorInfo(
        currentPage = currentPage!!,
        hasMorePages = hasMorePages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDordeLiaQuery.PaginatorInfo) {
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
      writer.name("hasMorePages")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMorePages)
    }
  }
}
