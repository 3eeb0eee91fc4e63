package app.quatavan

/** Opens the web page at [url] (from the explanation screen's FAQ button). */
class Insurances(val url: String)
