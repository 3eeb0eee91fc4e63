/*
 * Binds the document selection fragment layout to typed fields. inflate() creates the view tree
 * from the layout resource and hands its root to bind(), which looks up the four document buttons
 * and then the title by id, and stops at the first one it cannot find. The constructor is private,
 * so every instance comes from bind(), and bind() casts the root, so the layout's root must be a
 * ShadowedScrollView.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton;
import com.ixsafen.android.sdk.capture.ui.widget.ShadowedScrollView;

/**
 * Holds the ShadowedScrollView root and the five views of ixsafen_fragment_document_selection. All
 * of them are non-null once bind() succeeds.
 */
public final class IxsafenFragmentDocumentSelectionBinding implements ViewBinding {
    @NonNull
    public final DocumentSelectionButton drivingLicence;
    @NonNull
    public final DocumentSelectionButton identityCard;
    @NonNull
    public final DocumentSelectionButton passport;
    @NonNull
    public final DocumentSelectionButton residencePermit;
    @NonNull
    private final ShadowedScrollView rootView;
    @NonNull
    public final TextView title;

    private IxsafenFragmentDocumentSelectionBinding(@NonNull ShadowedScrollView rootView, @NonNull DocumentSelectionButton drivingLicence, @NonNull DocumentSelectionButton identityCard, @NonNull DocumentSelectionButton passport, @NonNull DocumentSelectionButton residencePermit, @NonNull TextView title) {
        this.rootView = rootView;
        this.drivingLicence = drivingLicence;
        this.identityCard = identityCard;
        this.passport = passport;
        this.residencePermit = residencePermit;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IxsafenFragmentDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxsafenFragmentDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so the view passed to bind() is
        // the inflated layout itself and not parent; parent is still passed so that the layout
        // params are generated from it.
        View root = inflater.inflate(R.layout.ixsafen_fragment_document_selection, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxsafenFragmentDocumentSelectionBinding bind(@NonNull View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.drivingLicence;
        DocumentSelectionButton drivingLicence = (DocumentSelectionButton) view.findViewById(id);
        // Lookups are nested in field order, so the first null ends the chain with id still
        // holding that view's id. For example, if passport is missing, id stays at R.id.passport
        // and residencePermit and title are never looked up.
        if (drivingLicence != null) {
            id = R.id.identityCard;
            DocumentSelectionButton identityCard = (DocumentSelectionButton) view.findViewById(id);
            if (identityCard != null) {
                id = R.id.passport;
                DocumentSelectionButton passport = (DocumentSelectionButton) view.findViewById(id);
                if (passport != null) {
                    id = R.id.residencePermit;
                    DocumentSelectionButton residencePermit = (DocumentSelectionButton) view.findViewById(id);
                    if (residencePermit != null) {
                        id = R.id.title;
                        TextView title = (TextView) view.findViewById(id);
                        if (title != null) {
                            // If the layout root is not a ShadowedScrollView, this cast throws
                            // ClassCastException instead of the NullPointerException below.
                            return new IxsafenFragmentDocumentSelectionBinding((ShadowedScrollView) view, drivingLicence, identityCard, passport, residencePermit, title);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
