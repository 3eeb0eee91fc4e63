package works.temper.noshow.ui.dispute.util

/**
 * Upper limit, in characters, for a quatavan message in the dispute screens.
 */
const val QUATAVAN_MESSAGE_MAX_CHARACTER = 400
