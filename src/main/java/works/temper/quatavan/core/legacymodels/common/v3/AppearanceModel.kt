package works.temper.quatavan.core.legacymodels.common.v3

/** The appearance model of the legacy API, shared with the older core copy. */
typealias AppearanceModel = works.temper.quatavan_core.legacymodels.common.v3.AppearanceModel
