package results

/** The state of the location filter's search; SearchResults is the state with results. */
abstract class LocationSearchModel
