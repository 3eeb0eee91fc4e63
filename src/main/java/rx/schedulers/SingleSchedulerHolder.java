/*
 * Creates one shared scheduler instance when this holder class is first initialized.
 */
package rx.schedulers;

public abstract class SingleSchedulerHolder {
   public static final io.reactivex.rxjava3.internal.schedulers.a_2 singleScheduler = new io.reactivex.rxjava3.internal.schedulers.a_2();
}
