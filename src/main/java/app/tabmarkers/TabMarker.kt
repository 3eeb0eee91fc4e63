package app.tabmarkers

/** What a home tab shows on its icon. */
sealed class TabMarker

/** An alert dot, shown while [visible]. */
data class DotMarker(val visible: Boolean) : TabMarker()

/** A count badge, e.g. the unread inbox messages. */
data class CountMarker(val count: Int) : TabMarker()

/** The profile tab: an alert dot and/or the worker's photo instead of the icon. */
data class ProfileMarker(val showAlertDot: Boolean, val showProfileImage: Boolean) : TabMarker()
