/*
 * Pairs an activity result contract with the callback that receives its output of type O.
 */
package activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistration<I, O>(
    val contract: ActivityResultContract<I, O>,
    val callback: ActivityResultCallback<O>
)
