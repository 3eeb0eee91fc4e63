package shift.application

/** What home shows after applying: the shifts applied for, and those blocked. */
abstract class ShiftApplicationState
