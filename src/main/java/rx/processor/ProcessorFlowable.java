/*
 * Abstract Flowable that is also a subscriber, so one object can receive signals and be subscribed
 * to.
 */
package rx.processor;

import app.flow.FlowableSubscriber;
import app.reactive.Subscriber;

import io.reactivex.rxjava3.core.Flowable;

public abstract class ProcessorFlowable extends Flowable implements Subscriber, FlowableSubscriber {
}
