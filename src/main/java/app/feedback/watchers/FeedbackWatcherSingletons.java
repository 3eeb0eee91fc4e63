/*
 * Three shared instances created once at class initialisation; this subclass adds no state of its
 * own.
 */
package app.feedback.watchers;

public final class FeedbackWatcherSingletons extends FeedbackWatcherBase {

	public static final FeedbackWatcherSingletons primary = new FeedbackWatcherSingletons();
	public static final FeedbackWatcherSingletons secondary = new FeedbackWatcherSingletons();
	public static final FeedbackWatcherSingletons tertiary = new FeedbackWatcherSingletons();
}
