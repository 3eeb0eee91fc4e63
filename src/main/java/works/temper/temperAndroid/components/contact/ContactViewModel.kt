package works.temper.temperAndroid.components.contact

import address.models.UserModel
import works.temper.temperAndroid.ui.base.BaseViewModel

/** The shift's contact person and the number to call. */
class ContactViewModel(val user: UserModel, val phone: String) : BaseViewModel()
