/*
 * Decodes the employee profile response, whose getEmployeeProfile field is a polymorphic object
 * distinguished by __typename, and encodes it back. GetEmployeeProfile first scans for __typename.
 * It then rewinds the buffered reader and re-reads the same object with OnEmployee when the type
 * is Employee, and with OnMissingStep when it is MissingStep. The result keeps __typename plus
 * whichever fragment matched, leaving the others null. When encoding, __typename is written first,
 * followed by the fields of any non-null fragment in the same object.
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

import works.temper.core.apollo.GetAgencyWorkerProfileQuery

public object GetAgencyWorkerProfileQuery_ResponseAdapter {
  public object Data : Adapter<GetAgencyWorkerProfileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getEmployeeProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgencyWorkerProfileQuery.Data {
      var _getEmployeeProfile: GetAgencyWorkerProfileQuery.GetEmployeeProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before GetEmployeeProfile reads it; without this
          // buffering, the rewind() calls there could not go back to re-read the fields.
          0 -> _getEmployeeProfile =
              GetEmployeeProfile.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAgencyWorkerProfileQuery.Data(
        getEmployeeProfile = _getEmployeeProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAgencyWorkerProfileQuery.Data,
    ) {
      writer.name("getEmployeeProfile")
      GetEmployeeProfile.obj(true).toJson(writer, customScalarAdapters,
          value.getEmployeeProfile)
    }
  }

  public object GetEmployeeProfile : Adapter<GetAgencyWorkerProfileQuery.GetEmployeeProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgencyWorkerProfileQuery.GetEmployeeProfile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragments apply, so a response without it cannot be decoded and
      // fails here rather than producing an empty profile.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onEmployee: GetAgencyWorkerProfileQuery.OnEmployee? = null
      // evaluate is true when __typename is among the listed possible types. For example,
      // "Employee" passes only this check, and a typename in neither list leaves both fragments
      // null.
      if (possibleTypes("Employee").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The typename scan has already read through the object's fields, so the reader goes back
        // to the start and OnEmployee reads them again to pick out id.
        reader.rewind()
        onEmployee = OnEmployee.fromJson(reader, customScalarAdapters)
      }

      var onMissingStep: GetAgencyWorkerProfileQuery.OnMissingStep? = null
      if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The reader is rewound again because the object has already been read through, either by
        // the typename scan or by OnEmployee.
        reader.rewind()
        onMissingStep = OnMissingStep.fromJson(reader, customScalarAdapters)
      }

      return GetAgencyWorkerProfileQuery.GetEmployeeProfile(
        __typename = __typename,
        onEmployee = onEmployee,
        onMissingStep = onMissingStep
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAgencyWorkerProfileQuery.GetEmployeeProfile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, not under a key of
      // their own, matching how fromJson read them from one object.
      if (value.onEmployee != null) {
        OnEmployee.toJson(writer, customScalarAdapters, value.onEmployee)
      }
      if (value.onMissingStep != null) {
        OnMissingStep.toJson(writer, customScalarAdapters, value.onMissingStep)
      }
    }
  }

  public object OnEmployee : Adapter<GetAgencyWorkerProfileQuery.OnEmployee> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgencyWorkerProfileQuery.OnEmployee {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required whenever the Employee fragment applies; if it is absent or null, !! throws.
      return GetAgencyWorkerProfileQuery.OnEmployee(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAgencyWorkerProfileQuery.OnEmployee,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnMissingStep : Adapter<GetAgencyWorkerProfileQuery.OnMissingStep> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgencyWorkerProfileQuery.OnMissingStep {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required whenever the MissingStep fragment applies; if it is absent or null, !!
      // throws.
      return GetAgencyWorkerProfileQuery.OnMissingStep(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAgencyWorkerProfileQuery.OnMissingStep,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
