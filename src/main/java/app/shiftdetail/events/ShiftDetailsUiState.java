package app.shiftdetail.events;

/**
 * No members; ShiftDetailsContent casts the collected ui state to this type.
 */
public interface ShiftDetailsUiState {
}
