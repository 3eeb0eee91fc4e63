package works.temper.temperAndroid.navigation

import works.temper.jobapplication.navigator.ShiftApplicationNavigator

/** The application steps' navigator in the host (the steps open through FlowManager's flow navigators). */
class ShiftApplicationNavigatorImpl : ShiftApplicationNavigator
