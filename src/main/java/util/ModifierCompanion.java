package util;

import androidx.compose.ui.Modifier;

/** The empty Modifier that compiled composables start their modifier chains from. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier modifierInstance = Modifier.Companion;

    private ModifierCompanion() {
    }
}
