/*
 * Pushes edits from one of two feedback fields into the fragment's view model: after each change
 * it reads the current screen state from uiState, builds a copy with one text replaced, and sets
 * that copy back. The mode fixed at construction picks which text is replaced, while the rating
 * and send-button flag pass through unchanged.
 */
package app.feedback.support;

import android.text.Editable;
import android.text.TextWatcher;

import works.temper.shiftdetail.ui.feedback.ShiftFeedbackFragment;
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackViewModel;

public final class FeedbackTextWatcher
	implements TextWatcher {
	/**
	 * A mode of 0 targets the feedback-to-client text; any other value targets the
	 * feedback-to-temper text.
	 */
	public FeedbackTextWatcher(final ShiftFeedbackFragment watcherSource, final int watcherCase) {
		mode = watcherCase;
		this.fragment = watcherSource;

	}
	@Override
	public void afterTextChanged(final Editable editable) {
		switch(mode) {
			case 0: {
				// Copies the state with the new text as its first text
				ShiftFeedbackViewModel model = fragment.getViewModel();
				// A null Editable becomes the string "null" through String.valueOf.
				String text = String.valueOf(editable);
				// uiState must already hold a ShiftFeedbackScreenState, since copy is called on
				// the result.
				ShiftFeedbackScreenState state = (ShiftFeedbackScreenState) model.uiState.getValue();
				// Only the first text changes; the other fields keep their values.
				state = state.copy(text, state.getFeedbackToTemper(), state.getRating(), state.isSendButtonEnabled());

				model.uiState.setValue(state);
				break;
			}
			default: {
				// Copies the state with the new text as its second text
				ShiftFeedbackViewModel model = fragment.getViewModel();
				String text = String.valueOf(editable);
				ShiftFeedbackScreenState state = (ShiftFeedbackScreenState) model.uiState.getValue();
				// Only the second text changes.
				state = state.copy(state.getFeedbackToClient(), text, state.getRating(), state.isSendButtonEnabled());

				model.uiState.setValue(state);
				break;
			}
		}
	}

	/**
	 * Only afterTextChanged acts; this and onTextChanged do nothing.
	 */
	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}

	private void onEditDiscarded(int start, int before, int count, CharSequence s) {}

	private void onEditCommitted(int start, int before, int count, CharSequence s) {}

	private void onEditFinished(int start, int before, int count, CharSequence s) {}

	private void onBeforeEdit(int start, int before, int count, CharSequence s) {}
	public final ShiftFeedbackFragment fragment;
	public final int mode;
}
