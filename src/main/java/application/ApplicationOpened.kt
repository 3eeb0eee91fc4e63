package application

import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

/** Applying stopped at another step of [target], the application to go on with. */
data class ApplicationOpened(val target: ShiftsApplication) : ApplicationResult()
