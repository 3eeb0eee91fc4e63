package works.temper.explore.ui

// If we already hide the guest welcome banner we should keep status through the app lifecycle
// and store the information in this global property.
var shouldHideGuestWelcomeBanner = false
