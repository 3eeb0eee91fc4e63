/*
 * Marker interface with no members, implemented by SkillsResponseModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

interface ShiftRelatedDetailModel
