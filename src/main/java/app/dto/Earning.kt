package app.dto

/** The earning of a shift, as app.entities holds it. */
typealias Earning = app.entities.Earning
