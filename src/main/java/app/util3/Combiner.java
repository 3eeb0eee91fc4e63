/*
 * Two-argument function that combines a parameter with a value into one result.
 */
package app.util3;

public interface Combiner {
    Object combine(Object param, Object value);
}
