package works.temper.zenlenia.list.ui

/** What the worker did on a flexpool's details, as its result hands it back to the list. */
enum class BannerAction { ACCEPTED, REJECTED, LEFT }
