package app.substitution

/** Base of the substitution screens' navigation events. */
abstract class AvailableInsurancesCompanion
