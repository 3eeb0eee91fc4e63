package works.temper.jobapplication.navigator

import works.temper.quatavan.core.di.ModuleNavigator

/**
 * The application steps' way out to the rest of the app, looked up by this key in the app's
 * navigator map. The steps in the build go on through FlowManager; members come with their callers.
 */
interface ShiftApplicationNavigator : ModuleNavigator
