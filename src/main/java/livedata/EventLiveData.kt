package livedata

import com.hadilq.liveevent.LiveEvent

/** A screen's events and states, set by its view model and observed by its view, each delivered once (not again to a view made anew). */
class EventLiveData<T> : LiveEvent<T>()
