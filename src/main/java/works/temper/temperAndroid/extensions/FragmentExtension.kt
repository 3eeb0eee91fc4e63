/*
 * Extension helpers for common fragment transactions. The replace helpers either pop back to a
 * fragment that is already added or replace the container's content, then commit a separate
 * open-transition transaction. The add helper skips tags that already exist and picks its commit
 * mode from the saved-state flag.
 */
package works.temper.temperAndroid.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.replaceFragmentSafely(fragment: Fragment, tag: String, containerViewId: Int) {
    if (fragment.isAdded) {
        // A fragment that is already added is not added again; instead the back stack is popped
        // synchronously toward the entry named tag.
        this.popBackStackImmediate(tag, fragment.id)
    } else {
        // commitAllowingStateLoss avoids the exception thrown after state is saved, though the
        // change may be lost when state is restored.
        this.beginTransaction()
            .replace(containerViewId, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
    this.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .commitAllowingStateLoss()
}

fun <T : Fragment> Fragment.addFragmentSafely(
    fragment: T,
    tag: String,
    allowStateLoss: Boolean = false,
    containerViewId: Int,
    enterAnimation: Int = 0,
    exitAnimation: Int = 0,
    popEnterAnimation: Int = 0,
    popExitAnimation: Int = 0,
): T {
    // The fragment is added only when this host is attached and no child already holds tag;
    // otherwise the existing child with that tag is returned.
    if (isAdded && !this.existsFragmentByTag(tag)) {
        //Hint: Schedule the fragment transaction asynchronously
        this.childFragmentManager.beginTransaction()
            .also { fragmentTransaction ->
                fragmentTransaction.setCustomAnimations(
                    enterAnimation,
                    exitAnimation,
                    popEnterAnimation,
                    popExitAnimation
                )
                fragmentTransaction.add(containerViewId, fragment, tag)
                // When state is already saved and allowStateLoss is false, nothing is committed,
                // yet the passed fragment is still returned.
                if (!childFragmentManager.isStateSaved) {
                    fragmentTransaction.commit()
                } else if (allowStateLoss) {
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }
        return fragment
    }

    return this.findFragmentByTag(tag) as T
}

fun Fragment.existsFragmentByTag(tag: String): Boolean {
    return this.childFragmentManager.findFragmentByTag(tag) != null
}

fun Fragment.findFragmentByTag(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

fun FragmentManager.detach(containerViewId: Int) {
    with(this.findFragmentById(containerViewId)) {
        this?.let {
            // Does nothing for an empty container; commit throws once the manager's state is
            // saved.
            this@detach.beginTransaction()
                .detach(it)
                .commit()
        }
    }
}

/**
 * Follows the same flow as replaceFragmentSafely but without addToBackStack, so back does not undo
 * the swap.
 */
fun FragmentManager.attachBottomFragments(fragment: Fragment, tag: String, containerViewId: Int) {
    if (fragment.isAdded) {
        this.popBackStackImmediate(tag, fragment.id)
    } else {
        this.beginTransaction()
            .replace(containerViewId, fragment, tag)
            .commitAllowingStateLoss()
    }
    this.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .commitAllowingStateLoss()
}
