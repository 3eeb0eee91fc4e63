/*
 * TransitionBase subclass with no behaviour of its own, shared through INSTANCE.
 */
package ui.home;

public final class NoOpTransition extends TransitionBase {

    public static final NoOpTransition INSTANCE = new NoOpTransition();
}
