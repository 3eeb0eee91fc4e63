package works.temper.quatavan.core.util

import com.hadilq.liveevent.LiveEvent

/**
 * LiveData whose values are delivered once, so an event is not replayed after a configuration
 * change.
 */
class SingleLiveEvent<T> : LiveEvent<T>()
