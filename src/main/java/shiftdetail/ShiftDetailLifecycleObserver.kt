package shiftdetail

import android.transition.TransitionInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Moves the job's image in from the card the shift details opened from (the shared element named by the match). */
class ShiftDetailLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val fragment = owner as Fragment
        fragment.sharedElementEnterTransition =
            TransitionInflater.from(fragment.requireContext()).inflateTransition(android.R.transition.move)
    }
}
