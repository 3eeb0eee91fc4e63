package works.temper.temperAndroid.navigation

import works.temper.shiftdetail.navigator.ShiftDetailNavigator

/** The shift details' navigator in the host (the screen opens in the host's graph, `shiftDetails`). */
class ShiftDetailNavigatorImpl : ShiftDetailNavigator
