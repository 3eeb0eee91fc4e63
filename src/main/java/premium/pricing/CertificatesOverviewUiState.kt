package premium.pricing

/** The price options the shift page lists, in display order. */
data class CertificatesOverviewUiState(val priceOptions: List<PricingOption>)
