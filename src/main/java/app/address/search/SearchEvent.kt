package app.address.search

/** What the home address search hands back when it closes. */
abstract class SearchEvent
