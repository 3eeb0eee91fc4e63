/*
 * Wraps fragment transactions for activities and fragments. Each helper calls `setAnimation`
 * before its add or replace and then commits. `setAnimation` maps a `Transition` to animation
 * resources. `navigateAnimated` tags fragments with their class name, and
 * `navigateAnimatedIfNotAlreadyOpened` looks fragments up by that tag. `clearStack` pops the back
 * stack.
 */
package works.temper.designsystem.xml.extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import kotlin.reflect.jvm.jvmName
import works.temper.designsystem.R
import works.temper.designsystem.xml.extensions.Transition.BOTTOM_TO_UP
import works.temper.designsystem.xml.extensions.Transition.RIGHT_TO_LEFT

/**
 * The tag defaults to the container id as a string, so `findFragmentByTag(frameId.toString())` can
 * find the fragment later. Nothing is added to the back stack, so Back does not undo this.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes frameId: Int, transition: Transition = Transition.RIGHT_TO_LEFT, tag: String = frameId.toString()) {
    supportFragmentManager
        .beginTransaction()
        .setAnimation(transition)
        .add(frameId, fragment, tag)
        .commit()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int, transition: Transition = Transition.RIGHT_TO_LEFT) {
    supportFragmentManager
        .beginTransaction()
        .setAnimation(transition)
        .replace(frameId, fragment)
        .commit()
}

/**
 * An `AppCompatActivity` receiver resolves to the more specific overload above, so this one serves
 * other fragment activities and always slides right to left.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager
        .beginTransaction()
        .setAnimation(RIGHT_TO_LEFT)
        .replace(frameId, fragment)
        .commit()
}

fun Fragment.addFragment(fragment: Fragment, @IdRes frameId: Int) {
    // If `fragmentManager` is null, for example when the fragment is not attached, the whole chain
    // is skipped and nothing happens.
    fragmentManager?.beginTransaction()
        ?.setAnimation(RIGHT_TO_LEFT)
        ?.add(frameId, fragment)
        ?.commit()
}

/**
 * The tag here names the back stack entry; the fragment itself is replaced without a tag.
 */
fun Fragment.replaceFragment(fragment: Fragment, @IdRes frameId: Int, tag: String = frameId.toString()) {
    fragmentManager?.beginTransaction()
        ?.setAnimation(RIGHT_TO_LEFT)
        ?.replace(frameId, fragment)
        ?.addToBackStack(tag)
        ?.commit()
}

fun Fragment.replaceChildFragment(
    fragment: Fragment,
    @IdRes frameId: Int,
    tag: String = frameId.toString()
) {
    // This works in the fragment's own child manager, so popping this entry affects only fragments
    // nested inside it.
    childFragmentManager
        .beginTransaction()
        .setAnimation(RIGHT_TO_LEFT)
        .replace(frameId, fragment)
        .addToBackStack(tag)
        .commit()
}

private fun FragmentManager.inTransaction(
    transition: Transition,
    func: FragmentTransaction.() -> FragmentTransaction
) {
    beginTransaction()
        .setAnimation(transition)
        .func()
        .commit()
}

/**
 * The function allows to navigate between the fragments in the same container (filling the whole area).
 * Replaces or adds the fragment, tagged with its class name.
 */
fun FragmentManager.navigateAnimated(
    @IdRes container: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    transition: Transition = Transition.RIGHT_TO_LEFT,
    shouldReplace: Boolean = true
) {
    with(beginTransaction()) {
        // Custom animations apply to operations added after them, so the animation is set before
        // the add or replace.
        setAnimation(transition)
        if (addToBackStack) {
            // Because the entry is named after the class, `clearStack` with that name can pop back
            // to it.
            addToBackStack(fragment::class.jvmName)
        }

        if (shouldReplace) {
            replace(container, fragment, fragment::class.jvmName)
        } else {
            add(container, fragment, fragment::class.jvmName)
        }

        commit()
    }
}

/**
 * Same as [navigateAnimated], but does nothing while a fragment of the same class is already visible.
 */
fun FragmentManager.navigateAnimatedIfNotAlreadyOpened(
    @IdRes container: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    transition: Transition = Transition.RIGHT_TO_LEFT,
    shouldReplace: Boolean = true
) {
    // A fragment that is found but hidden, detached or without a visible view counts as not
    // opened, so navigation goes ahead.
    val isOpened = findFragmentByTag(fragment::class.jvmName)?.isVisible ?: false

    if (!isOpened) {
        navigateAnimated(container, fragment, addToBackStack, transition, shouldReplace)
    }
}

fun FragmentTransaction.setAnimation(transition: Transition): FragmentTransaction {
    when (transition) {
        BOTTOM_TO_UP -> {
            // The four arguments are enter, exit, pop enter and pop exit.
            this.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_up,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
        }
        RIGHT_TO_LEFT -> {
            this.setCustomAnimations(
                R.anim.pull_in_from_the_right,
                R.anim.push_out_to_the_left,
                R.anim.pull_in_from_the_left,
                R.anim.push_out_to_the_right
            )
        }

        Transition.NONE -> {
            // A value of zero means no animation; this two-argument form leaves the pop animations
            // at zero as well.
            this.setCustomAnimations(0, 0)
        }
    }

    return this
}

fun FragmentManager.clearStack(persistFragmentName: String? = null) {
    // With null the whole back stack is popped. With a name, entries above it are popped and that
    // entry stays.
    popBackStack(persistFragmentName, if (persistFragmentName == null) POP_BACK_STACK_INCLUSIVE else 0)
}
