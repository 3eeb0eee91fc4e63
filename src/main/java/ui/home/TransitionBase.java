/*
 * Empty abstract base type, extended by NoOpTransition.
 */
package ui.home;

public abstract class TransitionBase {
}
