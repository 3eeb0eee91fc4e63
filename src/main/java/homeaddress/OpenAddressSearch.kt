package homeaddress

/** Opens the address search of the home address form, starting from [query]. */
class OpenAddressSearch(val query: String)
