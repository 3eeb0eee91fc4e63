/*
 * Binds the loading fragment layout to typed fields. inflate() builds the view tree and hands its
 * root to bind(), which looks up the progress bar and then the message text by id, throws on the
 * first one it cannot find, and casts the root to RelativeLayout.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.android.sdk.capture.R;

/**
 * Wraps ixsafen_fragment_loading: a RelativeLayout root holding the progress bar pb and the
 * tv_message text view.
 */
public final class IxsafenFragmentLoadingBinding implements ViewBinding {
    @NonNull
    public final ProgressBar pb;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvMessage;

    private IxsafenFragmentLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.pb = pb;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IxsafenFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxsafenFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ixsafen_fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxsafenFragmentLoadingBinding bind(@NonNull View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.pb;
        ProgressBar pb = (ProgressBar) view.findViewById(id);
        if (pb != null) {
            id = R.id.tv_message;
            TextView tvMessage = (TextView) view.findViewById(id);
            if (tvMessage != null) {
                return new IxsafenFragmentLoadingBinding((RelativeLayout) view, pb, tvMessage);
            }
        }
        // If pb is missing, id is still R.id.pb and tv_message is never checked, so only one
        // missing view is reported even when both are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
