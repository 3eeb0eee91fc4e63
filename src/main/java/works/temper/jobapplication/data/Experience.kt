/*
 * Flattens a work experience record, with an optional category and lists of roles, into an Android
 * Parcel and rebuilds it from one. Each writeToParcel appends fields in a fixed sequence, and the
 * matching CREATOR.createFromParcel must read them back in exactly that sequence, since a Parcel
 * carries no field names. Role and Category use the same scheme, so an Experience parcel holds the
 * category and role data inline, after its own fields.
 */
package works.temper.jobapplication.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Experience(
    val stableId: String,
    val category: Category?,
    val company: String,
    val roles: List<Role>,
    val from: Date?,
    val to: Date?,
    val isPresent: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stableId)
        // A leading int flag marks whether a category follows, so createFromParcel knows whether
        // to decode one; a null category writes only 0 and nothing else.
        if (category != null) {
            dest.writeInt(1)
            category.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(company)
        // The role count is written before the roles themselves, and the reader loops that many
        // times, so an empty list writes just 0.
        dest.writeInt(roles.size)
        for (role in roles) {
            role.writeToParcel(dest, 0)
        }
        // Dates go through Java serialization, which also accepts null, so the optional from and
        // to need no separate flag.
        dest.writeSerializable(from)
        dest.writeSerializable(to)
        dest.writeInt(if (isPresent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Experience> {
        override fun createFromParcel(parcel: Parcel): Experience {
            // The non-null assertion throws if the parcel holds a null string where stableId was
            // written.
            val stableId = parcel.readString()!!
            val hasCategory = parcel.readInt() != 0
            val category = if (hasCategory) Category.CREATOR.createFromParcel(parcel) else null
            val company = parcel.readString()!!
            val roles = mutableListOf<Role>()
            var roleCount = parcel.readInt()
            // Post-decrement runs the body once per stored role: a count of 2 reads two roles,
            // then stops when the counter reaches 0.
            while (roleCount-- != 0) roles.add(Role.CREATOR.createFromParcel(parcel))
            val from = parcel.readSerializable() as Date?
            val to = parcel.readSerializable() as Date?
            val isPresent = parcel.readInt() != 0
            // Named arguments let this call list the fields in any order; only the read sequence
            // above must match the write sequence.
            return Experience(
                isPresent       = isPresent,
                to              = to,
                from            = from,
                roles           = roles,
                category        = category,
                company         = company,
                stableId        = stableId
            )
        }

        override fun newArray(size: Int): Array<Experience?> {
            return arrayOfNulls(size)
        }
    }

    data class Role(
        val id: String,
        val title: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Role> {
            override fun createFromParcel(parcel: Parcel): Role {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                return Role(id, title)
            }

            override fun newArray(size: Int): Array<Role?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Category(
        val id: String,
        val title: String,
        val roles: List<Role>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // This uses the same count-then-items layout as the Experience roles, read back by the
            // loop in createFromParcel below.
            dest.writeInt(roles.size)
            for (role in roles) {
                role.writeToParcel(dest, 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val roles = mutableListOf<Role>()
                var roleCount = parcel.readInt()
                while (roleCount-- != 0) roles.add(Role.CREATOR.createFromParcel(parcel))
                return Category(
                    id      = id,
                    title   = title,
                    roles   = roles
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
