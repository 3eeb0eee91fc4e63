/*
 * Ten static helpers, all with one body: each passes its context to Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled and returns that result unchanged. The
 * class keeps no state and needs no call order, so whichever name a caller picks, the answer comes
 * from the same flag check, and any change to that check reaches every method at once.
 */
package app.http;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Asked by the Hilt fragment bases when they wrap their context: whether the app turned off Hilt's
 * fix that makes a removed fragment's getContext return null (each name asks the same question).
 */
public final class ComponentUtils {
    /**
     * The private constructor keeps the class from being instantiated; every member is reached
     * statically.
     */
    private ComponentUtils() {
    }

    /**
     * Returns what Hilt's check gives for this context; the nine methods below return the
     * identical value, so choosing among them changes no behaviour.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Same delegation as above; true means the fix is reported as disabled for this context.
     */
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldUseFallbackContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean allowsDetachedContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldWrapContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltFragment(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasComponentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
