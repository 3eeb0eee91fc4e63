/*
 * Source of a human-readable error text, returned by text().
 */
package app.util3;

public interface ErrorMessage {
    String text();
}
