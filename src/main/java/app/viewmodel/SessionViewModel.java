/*
 * Thin TypedDelegate subclass that only passes its AppLogger up to the superclass constructor.
 */
package app.viewmodel;

import app.core.TypedDelegate;

import logging.AppLogger;

public final class SessionViewModel extends TypedDelegate {

    public SessionViewModel(AppLogger log) {
        super(log);
    }
}
