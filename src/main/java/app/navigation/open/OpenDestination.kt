package app.navigation.open

/** Where a shift action card leads when tapped: a shift page, a no-show flow, paying a fine. */
abstract class OpenDestination
