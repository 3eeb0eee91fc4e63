/*
 * Shares one mutable LiveData readiness flag, which is set to true when the class first loads.
 */
package app.worker.api;

import androidx.lifecycle.MutableLiveData;

public abstract class ReadyState {
    public static final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<Boolean>();

    static {
        readyLiveData.setValue(true);
    }
}
