/*
 * Creates one shared IoTaskScheduler when this holder class is first initialized.
 */
package rx.schedulers;

import scheduling.IoTaskScheduler;

public abstract class IoSchedulerHolder {
   public static final IoTaskScheduler ioScheduler = new IoTaskScheduler();
}
