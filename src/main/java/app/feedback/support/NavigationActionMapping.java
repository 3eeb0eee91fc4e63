/*
 * Maps each ShiftFeedbackNavigationAction ordinal to a switch case number: FINISH to 1, CANCEL to
 * 2, any other constant to 0, independent of enum order.
 */
package app.feedback.support;

import works.temper.shiftdetail.ui.feedback.ShiftFeedbackNavigationAction;

public abstract class NavigationActionMapping {
	public static final int[] $SwitchMap$works$temper$shiftdetail$ui$feedback$ShiftFeedbackNavigationAction;

	static {
		int[] is = new int[ShiftFeedbackNavigationAction.values().length];
		try {
			is[ShiftFeedbackNavigationAction.FINISH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ShiftFeedbackNavigationAction.CANCEL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$works$temper$shiftdetail$ui$feedback$ShiftFeedbackNavigationAction = is;
	}
}
