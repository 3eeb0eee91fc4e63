package works.temper.freeflex.core.consents

/** A service that collects the worker's data, by its consent's template id. */
enum class DataCollectingService(val templateId: String) {
    INTERCOM("intercom"),
}
