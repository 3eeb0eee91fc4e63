/*
 * Collects the schedulers from the four holder classes during class initialization, null-checking
 * each in turn: computation, single, new-thread, then io. Reading each holder's field initializes
 * that holder class, so all four schedulers are constructed when this class first loads. If a
 * check or a holder's initialization throws, the rethrow aborts this class's initialization, and
 * later uses of this class fail with NoClassDefFoundError.
 */
package rx.schedulers;

import java.util.Objects;

import scheduling.NewThreadTaskScheduler;
import scheduling.SchedulerState;

public abstract class RxSchedulerDefaults {
   public static final io.reactivex.rxjava3.internal.schedulers.b_2 computationSupplier;
   public static final io.reactivex.rxjava3.internal.schedulers.a_2 singleSupplier;
   /**
    * Holds the NewThreadSchedulerHolder scheduler, not a separate trampoline instance.
    */
   public static final NewThreadTaskScheduler trampolineSupplier;

   // Each holder's scheduler must be non-null; any failure is rethrown wrapped.
   static {
      io.reactivex.rxjava3.internal.schedulers.b_2 computation;
      try {
         computation = ComputationSchedulerHolder.computationScheduler;
         Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
      } catch (Throwable e) {
         throw io.reactivex.rxjava3.internal.util.b_2.d(e);
      }
      computationSupplier = computation;
      io.reactivex.rxjava3.internal.schedulers.a_2 single;
      try {
         single = SingleSchedulerHolder.singleScheduler;
         Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
      } catch (Throwable e) {
         throw io.reactivex.rxjava3.internal.util.b_2.d(e);
      }
      singleSupplier = single;
      NewThreadTaskScheduler newThread;
      try {
         newThread = NewThreadSchedulerHolder.newThreadScheduler;
         Objects.requireNonNull(newThread, "Scheduler Supplier result can't be null");
      } catch (Throwable e) {
         throw io.reactivex.rxjava3.internal.util.b_2.d(e);
      }
      trampolineSupplier = newThread;
      int trampolineState = SchedulerState.state;
      try {
         // The io scheduler is only checked here; no field of this class keeps it.
         Objects.requireNonNull(IoSchedulerHolder.ioScheduler, "Scheduler Supplier result can't be null");
      } catch (Throwable e) {
         throw io.reactivex.rxjava3.internal.util.b_2.d(e);
      }
   }

}
