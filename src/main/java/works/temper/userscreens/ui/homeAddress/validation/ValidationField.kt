package works.temper.userscreens.ui.homeAddress.validation

import androidx.annotation.StringRes
import works.temper.userscreens.R

/** The home address form's fields, each checked as it changes (HomeAddressViewModel). */
class ValidationField private constructor() {

    enum class ValidationFieldType(@StringRes val label: Int) {
        STREET_NAME(R.string.home_address_street_name),
        HOUSE_NUMBER(R.string.home_address_house_number),
        STREET_LINE_2(R.string.home_address_street_line_2),
        POSTAL_CODE(R.string.p11_postcode),
        CITY(R.string.p11_city),
    }
}
