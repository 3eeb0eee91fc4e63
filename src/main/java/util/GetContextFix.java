package util;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Whether the app turned off Hilt's fix that makes a removed fragment's getContext return null. */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
