/*
 * Carries a distance as a number, a unit symbol and display text; DistanceDtoSerializer reads and
 * writes it.
 */
package app.job.dto

@kotlinx.serialization.Serializable(with = DistanceDtoSerializer::class)
data class DistanceDto(
    @kotlinx.serialization.SerialName("value")
    val value: Double,
    @kotlinx.serialization.SerialName("symbol")
    val symbol: String,
    @kotlinx.serialization.SerialName("value_with_symbol")
    val valueWithSymbol: String
)
