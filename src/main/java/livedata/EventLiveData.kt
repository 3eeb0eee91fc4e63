package livedata

import androidx.lifecycle.MutableLiveData

/** A screen's events and states, set by its view model and observed by its view. */
class EventLiveData<T> : MutableLiveData<T>()
