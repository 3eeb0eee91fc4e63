/*
 * Static wrappers that a safe-parcelable's creator calls in order: validateObjectHeader first,
 * then one reader per field chosen by that field's header int (or skipUnknownField for an id it
 * does not know), and ensureAtEnd last. Every method passes its arguments straight to
 * SafeParcelReader and returns its result, so the object keeps no state; the parcel's read
 * position is all the calls share.
 */
package app.http

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** Reads the fields of a safe-parcelable object, handing on to Play services' SafeParcelReader. */
object DecimalSerializer {
    /**
     * Must run before any field read; its result is the end bound that ensureAtEnd later receives
     * as end.
     */
    @JvmStatic fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    @JvmStatic fun ensureAtEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
    @JvmStatic fun skipUnknownField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    @JvmStatic fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)
    @JvmStatic fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)
    @JvmStatic fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)
    @JvmStatic fun readIBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    /**
     * The create readers have nullable results, so a caller must handle a field that yields null.
     */
    @JvmStatic fun createString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun createBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)

    /**
     * The creator builds the nested object from the parcel and fixes its type T.
     */
    @JvmStatic
    fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    @JvmStatic
    fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    /**
     * Returns an ArrayList of creator-built elements, or null.
     */
    @JvmStatic
    fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
}
