/*
 * Provides one shared WorkManager log tag, built through Logger.tagWithPrefix.
 */
package work.constrainttracking

import androidx.work.Logger

internal object ConstraintTrackingTags {
    val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
