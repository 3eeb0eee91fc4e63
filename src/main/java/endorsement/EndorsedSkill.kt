/*
 * Pairs a skill id with its overall endorsement outcome value.
 */
package endorsement

import works.temper.jobpage.data.endorsedSkills.EndorsedSkill.OverallOutcome

data class EndorsedSkill(
    val id: String,
    val overallOutcome: OverallOutcome
)
