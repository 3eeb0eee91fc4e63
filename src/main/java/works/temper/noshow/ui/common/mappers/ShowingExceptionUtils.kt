/*
 * Maps a throwable to an error string resource id: the no-internet text for NetworkErrorException,
 * otherwise a generic error message.
 */
package works.temper.noshow.ui.common.mappers

import android.accounts.NetworkErrorException
import works.temper.localisation.R

fun Throwable.getErrorText() =
    when (this) {
        is NetworkErrorException -> R.string.error_no_internet
        else -> R.string.something_went_wrong_error_message
    }
