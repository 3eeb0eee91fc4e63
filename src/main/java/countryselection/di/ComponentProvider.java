package countryselection.di;

import ui.labels.ContextLabelProvider;

/**
 * Entry point exposing a {@link ContextLabelProvider}.
 */
public interface ComponentProvider {
    /**
     * Implemented by the dependency graph so the label provider can be fetched where field
     * injection is not used.
     */
    ContextLabelProvider labelProvider();
}
