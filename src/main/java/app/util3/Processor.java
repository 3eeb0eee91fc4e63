/*
 * Handles a provider with a name and an index, and returns some result.
 */
package app.util3;

public interface Processor {
    Object process(ValueProvider provider, String name, int index);
}
