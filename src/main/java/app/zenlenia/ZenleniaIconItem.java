/*
 * UI message whose superclass ids and icon resource id are all constants, so every instance is
 * built identically.
 */
package app.zenlenia;

import app.ui.UiMessage;

public final class ZenleniaIconItem extends UiMessage {
    public final int iconResId;

    public ZenleniaIconItem() {
        super(2132019622, 2131101022);
        this.iconResId = 2131231837;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenleniaIconItem)) {
            return false;
        }
        // Only iconResId is compared, and every instance gets the same value, so any two instances
        // are equal.
        return this.iconResId == ((ZenleniaIconItem) obj).iconResId;
    }

    public int hashCode() {
        // Returns the icon id itself, consistent with equality.
        return this.iconResId;
    }

    public String toString() {
        return "Zenlenia(iconResId=" + this.iconResId + ")";
    }
}
