/*
 * Callbacks a consumer receives: the subscription, items, completion and errors.
 */
package app.reactive;

public interface Subscriber {
    void onNext(Object item);
    void onSubscribe(Subscription subscription);
    void onComplete();
    void onError(Throwable t);

}
