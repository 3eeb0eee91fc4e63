package shifts.model

/** Where a shift's address is (ShiftDataMapper builds it from the address's geo). */
data class ShiftRate(
    val latitude: Double,
    val longitude: Double,
)
