/*
 * Holds the address and client name that AddressView reads once, when it is built.
 */
package works.temper.temperAndroid.components.address

import address.models.ReportAtAddressModel
import works.temper.temperAndroid.ui.base.BaseViewModel

class AddressViewModel(val address: ReportAtAddressModel, val clientName: String) : BaseViewModel()
