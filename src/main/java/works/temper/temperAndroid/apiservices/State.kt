package works.temper.temperAndroid.apiservices

/** Where a screen's loading stands. */
enum class State {
    LOADING,
    DONE,
    ERROR,
}
