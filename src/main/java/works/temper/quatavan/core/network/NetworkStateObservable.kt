/*
 * Holds shared connectivity LiveData whose starting value true is posted asynchronously.
 */
package works.temper.quatavan.core.network

import androidx.lifecycle.MutableLiveData

object NetworkStateObservable {
    var isConnected = MutableLiveData<Boolean>().also {
        it.postValue(true)
    }
}
