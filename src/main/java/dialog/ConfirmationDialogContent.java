/*
 * Immutable holder for a dialog's four Price labels (title, body, positive and negative button
 * text) and three Function0 callbacks (positive click, negative click, dismissal). equals,
 * hashCode and toString all cover the seven fields in declaration order. Two instances are
 * therefore equal only when every label and every callback compares equal.
 */
package dialog;

import kotlin.jvm.functions.Function0;

import ui.labels.Price;

public final class ConfirmationDialogContent {
    /**
     * The constructor does no null checks, but equals and hashCode dereference every field. A null
     * field makes them throw NullPointerException.
     */
    public final Price title;
    public final Price body;
    public final Price positiveButtonText;
    public final Price negativeButtonText;
    public final Function0 onPositiveButtonClicked;
    public final Function0 onNegativeButtonClicked;
    public final Function0 onDialogDismissed;

    public ConfirmationDialogContent(Price title, Price body, Price positiveButtonText, Price negativeButtonText, Function0 onPositiveButtonClicked, Function0 onNegativeButtonClicked, Function0 onDialogDismissed) {
        this.title = title;
        this.body = body;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.onPositiveButtonClicked = onPositiveButtonClicked;
        this.onNegativeButtonClicked = onNegativeButtonClicked;
        this.onDialogDismissed = onDialogDismissed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationDialogContent)) {
            return false;
        }
        ConfirmationDialogContent confirmationDialogContent = (ConfirmationDialogContent) obj;
        // The fields are compared in order and the check stops at the first mismatch. The
        // callbacks are compared with their own equals, so different callback objects can make
        // otherwise identical contents unequal.
        return this.title.equals(confirmationDialogContent.title) && this.body.equals(confirmationDialogContent.body) && this.positiveButtonText.equals(confirmationDialogContent.positiveButtonText) && this.negativeButtonText.equals(confirmationDialogContent.negativeButtonText) && this.onPositiveButtonClicked.equals(confirmationDialogContent.onPositiveButtonClicked) && this.onNegativeButtonClicked.equals(confirmationDialogContent.onNegativeButtonClicked) && this.onDialogDismissed.equals(confirmationDialogContent.onDialogDismissed);
    }

    @Override
    public final int hashCode() {
        // The field hashes are folded with 31 from title to onDialogDismissed. For field hashes t,
        // b, p, n, P, N, D the result is ((((((t*31+b)*31+p)*31+n)*31+P)*31+N)*31+D), and int
        // overflow simply wraps.
        return this.onDialogDismissed.hashCode() + ((this.onNegativeButtonClicked.hashCode() + ((this.onPositiveButtonClicked.hashCode() + ((this.negativeButtonText.hashCode() + ((this.positiveButtonText.hashCode() + ((this.body.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field by its own toString, in declaration order, inside
        // ConfirmationDialogContent( … ).
        return "ConfirmationDialogContent(title=" + this.title + ", body=" + this.body + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", onPositiveButtonClicked=" + this.onPositiveButtonClicked + ", onNegativeButtonClicked=" + this.onNegativeButtonClicked + ", onDialogDismissed=" + this.onDialogDismissed + ')';
    }
}
