package works.temper.temperAndroid.ui.home.homeContainer

import works.temper.temperAndroid.host.HostActivity

/**
 * The older generation's name of the app's single activity: the splash and the older screens open
 * "home" through it, and the host shows the home container (or get started) and its flows.
 */
typealias HomeActivity = HostActivity
