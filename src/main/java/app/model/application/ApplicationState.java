/*
 * Empty abstract base for application states, extended by ProcessedApplication and
 * ProcessingApplication.
 */
package app.model.application;

public abstract class ApplicationState {}
