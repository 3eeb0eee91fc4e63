package app.profile.ui;

/**
 * Shared type implemented by CertificatesState, FinanceState and ZenleniaState.
 */
public interface ProfileUiState {
}
