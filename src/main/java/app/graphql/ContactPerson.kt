/*
 * Pairs a contact's name with a phone number; two contacts are equal only when both strings match
 * exactly.
 */
package app.graphql

data class ContactPerson(
    val name: String,
    val phone: String,
) {
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ContactPerson)
            return false
        if (name != other.name)
            return false
        if (phone != other.phone)
            return false
        return true
    }

    override fun toString(): String {
        // Uses the label Contact_person, which differs from the class name.
        return "Contact_person(name=$name, phone=$phone)"
    }


}
