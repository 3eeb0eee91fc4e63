/*
 * Creates one shared scheduler instance when this holder class is first initialized.
 */
package rx.schedulers;

public abstract class ComputationSchedulerHolder {
   public static final io.reactivex.rxjava3.internal.schedulers.b_2 computationScheduler = new io.reactivex.rxjava3.internal.schedulers.b_2();
}
