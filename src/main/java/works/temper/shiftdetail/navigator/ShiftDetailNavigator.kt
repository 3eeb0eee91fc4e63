package works.temper.shiftdetail.navigator

import works.temper.quatavan.core.di.ModuleNavigator

/**
 * The shift details' way out to the rest of the app, looked up by this key in the app's navigator
 * map. The screen in the build goes back through its own navigation; members come with their callers.
 */
interface ShiftDetailNavigator : ModuleNavigator
