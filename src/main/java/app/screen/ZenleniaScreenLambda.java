/*
 * Stores the arguments for EligibilityErrorComposables.ZenleniaScreen as a two-argument function;
 * invoke takes the composer and repeats the call with the stored values.
 */
package app.screen;

import app.textfield.EligibilityErrorComposables;

import M1.A_2;

import V0.c_2;
import V0.g_2;

import util.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ZenleniaScreen call so the same screen can be drawn again with
 * identical inputs.
 */
public final class ZenleniaScreenLambda implements Function2 {
	public final String title;
	public final p_2 painter;
	public final int textSize;
	public final String subtitle;
	public final String description;
	public final long timeoutMillis;
	public final A_2 state;
	/**
	 * Change flags that get bit 0 forced on before each replay.
	 */
	public final int changed;
	/**
	 * Passed through unchanged as the final argument, after the composer; unlike changed, no bit
	 * is set on it.
	 */
	public final int defaults;
	public ZenleniaScreenLambda(String title, p_2 painter, int textSize, String subtitle, String description, long timeoutMillis, A_2 state, int changed, int defaults) {
		this.title = title;
		this.painter = painter;
		this.textSize = textSize;
		this.subtitle = subtitle;
		this.description = description;
		this.timeoutMillis = timeoutMillis;
		this.state = state;
		this.changed = changed;
		this.defaults = defaults;
	}

	// Recomposes the screen with the captured arguments.
	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		// Only the first argument is used, as the composer; the second is ignored.
		g_2 composer = (g_2)composerValue;
		// changed | 1 sets bit 0 before the value goes through c_2.y, so 4 becomes 5 and 5 stays
		// 5.
		EligibilityErrorComposables.ZenleniaScreen(title, painter, textSize, subtitle, description, timeoutMillis, state, composer, c_2.y(changed | 1), defaults);
		// Unit is returned because the function yields no value.
		return Unit.INSTANCE;
	}
}
