/*
 * Lets callers reach DrawableResources' painter loaders under the name PainterResources.
 */
package app.http

typealias PainterResources = DrawableResources
