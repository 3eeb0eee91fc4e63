/*
 * Typed view binding for a card layout: it holds the CardView root and the MaterialTextView inside
 * it, and getRoot returns the card.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements ViewBinding {
    public final CardView rootView;

    public final MaterialTextView myCardText;

    public CardTextBinding(CardView rootView, MaterialTextView materialTextView) {
        this.rootView = rootView;
        this.myCardText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
