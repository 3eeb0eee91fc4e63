package works.temper.temperAndroid.ui.home.homeContainer.entities

/** The home container's bottom tabs, in the order the tab bar shows them. */
enum class TabKey {
    EXPLORE,
    DASHBOARD,
    INBOX,
    PROFILE,
}
