package app.config

/**
 * Keeps no fields, so nothing it does can depend on the string passed in.
 */
class LiteralFormatter() : Formatter {

    // The literal text is checked for null but not kept.
    constructor(string: String) : this()
}
