package works.temper.temperAndroid.components.checkout

import address.models.MatchModel
import works.temper.temperAndroid.ui.base.BaseViewModel

/** The match's checkout: the hours the worker checked out, or that the checkout is still to do. */
class CheckoutViewModel(val match: MatchModel, val jobTitle: String) : BaseViewModel()
