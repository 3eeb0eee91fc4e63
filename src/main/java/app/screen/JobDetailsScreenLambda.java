/*
 * Stores the nine inputs of one JobDetailsComposables.JobDetailsScreen call and replays them each
 * time the function is invoked with a composer.
 */
package app.screen;

import app.textfield.JobDetailsComposables;

import M1.A_2;

import V0.c_2;
import V0.g_2;

import util.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JobDetailsScreenLambda implements Function2 {
	public final p_2 painter;
	public final A_2 state;
	public final long duration;
	public final String label;
	public final int count;
	public final String hint;
	public final String value;
	public final long time;
	/**
	 * Change flags forwarded on every replay after bit 0 is forced on.
	 */
	public final int code;
	public JobDetailsScreenLambda(p_2 painter, A_2 state, long duration, String label, int count, String hint, String value, long time, int code) {
		this.painter = painter;
		this.state = state;
		this.duration = duration;
		this.label = label;
		this.count = count;
		this.hint = hint;
		this.value = value;
		this.time = time;
		this.code = code;
	}

	// Recomposes the screen with the captured arguments.
	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		// The first argument carries the composer; the second argument is ignored.
		g_2 composer = (g_2)composerValue;
		// The captured code gets bit 0 set before the result of c_2.y is passed along, so a code
		// of 6 becomes 7 while 7 stays 7.
		JobDetailsComposables.JobDetailsScreen(painter, state, duration, label, count, hint, value, time, composer, c_2.y(code | 1));
		// Unit is returned because the function yields no value.
		return Unit.INSTANCE;
	}
}
