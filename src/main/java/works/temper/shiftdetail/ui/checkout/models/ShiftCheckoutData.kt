package works.temper.shiftdetail.ui.checkout.models

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * ShiftCheckoutData contains the data required to checkout a shift. It mainly comprises of the dates and times that
 * will be part of the checkout.
 *
 * @property clientName The name of the client who posted the shift.
 * @property startTime Designates the time when the shift started.
 * @property endTime Designates the time when the shift ended.
 * @property matchId Identifier of the match.
 * @property clientId Identifier of the client.
 * @property isDirectPaymentEnabled Flag that indicates whether direct payment is enabled.
 * @property earningsPerHour The earnings per hour.
 * @property currency The currency of the earnings.
 * @property noShowUrl URL used for a no-show.
 * @property jobTitle The title that the client gave to the shift job.
 * @property regularPaymentOptionTerm Term of the regular payment option, if any.
 */
data class ShiftCheckoutData(
    val clientName: String,
    var startTime: OffsetDateTime,
    var endTime: OffsetDateTime,
    val matchId: String,
    val clientId: String,
    val isDirectPaymentEnabled: Boolean,
    val earningsPerHour: Float,
    val currency: String,
    val noShowUrl: String,
    val jobTitle: String,
    val regularPaymentOptionTerm: Int?,
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same sequence,
     * so reordering or adding a field on one side only corrupts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(matchId)
        parcel.writeString(clientId)
        parcel.writeInt(if (isDirectPaymentEnabled) 1 else 0)
        parcel.writeFloat(earningsPerHour)
        parcel.writeString(currency)
        parcel.writeString(noShowUrl)
        parcel.writeString(jobTitle)
        // A presence flag precedes the optional term.
        val term = regularPaymentOptionTerm
        // A null term takes one int and a present one takes two, so 7 is written as 1 then 7.
        if (term == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(term)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShiftCheckoutData> {
        /**
         * Every string and both times are unwrapped with !!, so a parcel holding null for any of
         * them throws instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel) = ShiftCheckoutData(
            parcel.readString()!!,
            parcel.readSerializable()!! as OffsetDateTime,
            parcel.readSerializable()!! as OffsetDateTime,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ShiftCheckoutData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftCheckoutData> = Creator()
    }
}
