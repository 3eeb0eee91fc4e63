/*
 * Empty abstract base class with no fields or methods; subclasses supply all behaviour.
 */
package app.ui.base;

public abstract class ScreenStateBase {}
