/*
 * Wraps the single pendingShiftsApplications field of a PendingShiftsData. fromJson hands that
 * nested object to ContactUserDataSerializer through obj(false), which opens and closes its
 * braces, and toJson writes it back the same way.
 */
package app.graphql.adapters

import app.graphql.PendingShiftsApplications
import app.graphql.PendingShiftsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PendingShiftsApplicationsAdapter : Adapter<PendingShiftsData>{
    val FIELD_NAMES  = listOf(
       "pendingShiftsApplications"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingShiftsData{
        var pendingShiftsApplications: PendingShiftsApplications? = null

        while(true){
            when(reader.selectName(FIELD_NAMES) ){
                // The field is required, so if the key never appears the !! in the else branch
                // throws NullPointerException. A repeated key keeps the last decoded object.
                0 -> pendingShiftsApplications = ContactUserDataSerializer.obj(false).fromJson(reader, customScalarAdapters) as PendingShiftsApplications
                else -> return PendingShiftsData(pendingShiftsApplications!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingShiftsData){
        writer.name("pendingShiftsApplications")
        ContactUserDataSerializer.obj(false).toJson(writer, customScalarAdapters,value.pendingShiftsApplications)
    }

}
