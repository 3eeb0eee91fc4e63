/*
 * Immutable holder for one long id, set at construction.
 */
package app.state;

public final class IdHolder {
    public final long id;

    public IdHolder(long id) {
        this.id = id;
    }
}
