/*
 * Declares an empty interface with no methods.
 */
package app.tellaDor;

public interface FragmentComponent
{
}
