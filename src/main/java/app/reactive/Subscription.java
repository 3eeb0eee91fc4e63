/*
 * Handle that a subscriber uses to request more items or cancel.
 */
package app.reactive;

public interface Subscription {
    void cancel();
    void request(long n);
}
