/*
 * Final class with no fields or methods; its instances carry no state.
 */
package app.shift.model2;

public final class EmptyPlaceholder {
}
