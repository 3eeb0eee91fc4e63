package profilemodel

/** Whether the worker's profile has alerts, and how many flexpool invitations wait. */
data class ProfileAlerts(val hasAlerts: Boolean, val pendingFlexpoolInvites: Int)
