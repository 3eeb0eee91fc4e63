/*
 * Creates one shared NewThreadTaskScheduler when this holder is first initialized.
 */
package rx.schedulers;

import scheduling.NewThreadTaskScheduler;

public abstract class NewThreadSchedulerHolder {
   public static final NewThreadTaskScheduler newThreadScheduler = new NewThreadTaskScheduler();
}
