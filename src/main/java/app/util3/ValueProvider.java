/*
 * Supplies a single value on demand through provide().
 */
package app.util3;

public interface ValueProvider {
    Object provide();
}
