/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package shiftdetail.ui;

public abstract class ShiftDetailBase {
}
