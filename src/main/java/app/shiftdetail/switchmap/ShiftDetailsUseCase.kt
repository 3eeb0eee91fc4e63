package app.shiftdetail.switchmap

import app.shiftdetail.model.ShiftDetailsResult

/** A shift's details for the V2 page, with its distance from [lat], [lon] where both are given. */
interface ShiftDetailsUseCase {
    suspend operator fun invoke(shiftId: String, lat: Double?, lon: Double?): ShiftDetailsResult
}
