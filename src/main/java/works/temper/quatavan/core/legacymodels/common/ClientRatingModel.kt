package works.temper.quatavan.core.legacymodels.common

/** The client rating model of the legacy API, shared with the older core copy. */
typealias ClientRatingModel = works.temper.quatavan_core.legacymodels.common.ClientRatingModel
