package shiftdetails

import app.shift.ui.ShiftDetailsState

/** The worker's invoice details are incomplete: they add them before checking out. */
object AddInvoiceData : ShiftDetailsState()

/** The worker asked for a substitute: the native substitution flow opens. */
object NativeSubstitutionFlow : ShiftDetailsState()
