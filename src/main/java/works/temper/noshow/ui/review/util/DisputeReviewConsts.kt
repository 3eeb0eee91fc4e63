/*
 * Holds the number of days in the period of waiting for a client review.
 */
package works.temper.noshow.ui.review.util

const val WAITING_FOR_CLIENT_REVIEW_PERIOD_IN_DAYS = 7
