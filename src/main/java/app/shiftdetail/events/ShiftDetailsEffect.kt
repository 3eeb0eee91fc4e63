package app.shiftdetail.events

/** A one-off navigation effect of the V2 shift details, handed to its fragment. */
interface ShiftDetailsEffect
