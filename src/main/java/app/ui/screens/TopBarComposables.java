/*
 * Holds four shared composable lambda wrappers, each built once at class initialization. Three
 * wrap the TopBarSlots singletons and one wraps AppearanceModelCompanion.INSTANCE, each under its
 * own fixed integer key, with the boolean flag false for all of them.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached composable lambdas for the top bar slots. */
public abstract class TopBarComposables {
    public static final ComposableLambdaImpl clearIconSlot;
    public static final ComposableLambdaImpl languageSelectionSlot;
    public static final ComposableLambdaImpl titleSlot = new ComposableLambdaImpl(TopBarSlots.titleSlot, 966679686, false);
    public static final ComposableLambdaImpl backIconSlot;

    static {
        clearIconSlot = new ComposableLambdaImpl(TopBarSlots.clearIconSlot, 610793804, false);
        backIconSlot = new ComposableLambdaImpl(TopBarSlots.backIconSlot, 416743975, false);
        // This is the only slot here that is not backed by a TopBarSlots instance.
        languageSelectionSlot = new ComposableLambdaImpl(AppearanceModelCompanion.INSTANCE, 1604186098, false);
    }
}
