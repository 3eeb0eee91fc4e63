/*
 * Rebuilds one of seven parcelable types from a Parcel, chosen by arrayOffset: cases 0 to 2 read
 * tagged fields inside a bounded object, the rest read fixed sequences in the order the writer
 * used. createFromParcel and newArray branch on the same values, so any value outside 0 to 5 means
 * MemoryCache.Key in both.
 */
package app.parcel.response

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import java.time.OffsetDateTime
import java.util.LinkedHashMap
import safeparcel.DecimalSerializer
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

// The constructor argument selects which parcelable type this creator builds.
class ResponseParcelCreator(val arrayOffset: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcelable: Parcel): Any  {
            return when (arrayOffset) {
                    0 -> {
                            // The returned position marks where this object's fields end; the loop
                            // reads until the data position reaches it.
                            val end = DecimalSerializer.validateObjectHeader(parcelable)
                            var available = false
                            var status = 0

                            // Fields may come in any order or be missing, in which case defaults
                            // stay, e.g. an empty object gives ModuleAvailabilityResponse(false,
                            // 0).
                            while (parcelable.dataPosition() < end) {
                                    val header = parcelable.readInt()

                                    // The field id sits in the low 16 bits of the header.
                                    when (header.toChar()) {
                                            '\u0001' -> available = DecimalSerializer.readBoolean(parcelable, header)
                                            '\u0002' -> status = DecimalSerializer.readInt(parcelable, header)
                                            else -> DecimalSerializer.skipUnknownField(parcelable, header)
                                    }
                            }

                            DecimalSerializer.ensureAtEnd(parcelable, end)
                            ModuleAvailabilityResponse(available, status)
                    }
            1 -> {
    val end = DecimalSerializer.validateObjectHeader(parcelable)
    // Stays null when field 1 is absent, giving a response with no PendingIntent.
    var pendingIntent: PendingIntent? = null

    while (parcelable.dataPosition() < end) {
            val header = parcelable.readInt()

            when (header.toChar()) {
                    '\u0001' -> pendingIntent = DecimalSerializer.createParcelable(parcelable, header, PendingIntent.CREATOR) as PendingIntent?
            else -> DecimalSerializer.skipUnknownField(parcelable, header)
    }
    }

    DecimalSerializer.ensureAtEnd(parcelable, end)
            ModuleInstallIntentResponse(pendingIntent)
    }
            2 -> {
    val end = DecimalSerializer.validateObjectHeader(parcelable)
    // Here field 1 is the int and field 2 the boolean, the reverse of case 0.
    var id = 0
    var flag = false

    while (parcelable.dataPosition() < end) {
            val header = parcelable.readInt()

            when (header.toChar()) {
                    '\u0001' -> id = DecimalSerializer.readInt(parcelable, header)
        '\u0002' -> flag = DecimalSerializer.readBoolean(parcelable, header)
            else -> DecimalSerializer.skipUnknownField(parcelable, header)
    }
    }

    DecimalSerializer.ensureAtEnd(parcelable, end)
            ModuleInstallResponse(id, flag)
    }
            // Reads the NoShowReportScreenMode parcelable first, then hands the same parcel to
            // ShiftBriefOverview.CREATOR, so that write order is required.
            3 -> NoShowDisputeParams(parcelable.readParcelable<NoShowReportScreenMode>(NoShowDisputeParams::class.java.classLoader), ShiftBriefOverview.CREATOR.createFromParcel(parcelable))
    // Each boolean travels as an int where any non-zero value is true, e.g. ints 0, 2, 1 give
    // false, true, true.
    4 -> Penalty(parcelable.readInt() != 0, parcelable.readInt() != 0, parcelable.readInt() != 0)
    // Each nullable double is preceded by an int flag: 0 means null and no double follows; the two
    // OffsetDateTime values come back through Java serialization and may be null.
    5 -> ShiftBriefOverview(parcelable.readString(), parcelable.readString(), parcelable.readString(), if (parcelable.readInt() == 0) null else parcelable.readDouble(), if (parcelable.readInt() == 0) null else parcelable.readDouble(), parcelable.readSerializable() as OffsetDateTime?, parcelable.readSerializable() as OffsetDateTime?, parcelable.readFloat(), parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString(), parcelable.readString())
    else -> {
            val key = parcelable.readString()!!
            val count = parcelable.readInt()
            // A negative count makes this constructor throw IllegalArgumentException; zero gives
            // an empty map and skips the loop.
            val extras = LinkedHashMap<String, String>(count)
            var extraKey: String
            var extraValue: String
            for (index in 0 until count) {
                    extraKey = parcelable.readString()!!
                    extraValue = parcelable.readString()!!
                    // A repeated key keeps its first position in the map but takes the later
                    // value.
                    extras.put(extraKey, extraValue)
            }
            MemoryCache.Key(key, extras)
    }
    }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
            return when (arrayOffset) {
                    0 -> arrayOfNulls<ModuleAvailabilityResponse>(size) as Array<Any?>
            1 -> arrayOfNulls<ModuleInstallIntentResponse>(size) as Array<Any?>
            2 -> arrayOfNulls<ModuleInstallResponse>(size) as Array<Any?>
            3 -> arrayOfNulls<NoShowDisputeParams>(size) as Array<Any?>
            4 -> arrayOfNulls<Penalty>(size) as Array<Any?>
            5 -> arrayOfNulls<ShiftBriefOverview>(size) as Array<Any?>
            else -> arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
    }
    }
}
