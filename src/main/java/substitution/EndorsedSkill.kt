package substitution

/**
 * A skill name paired with a nullable positive-endorsement count, so absence differs from zero.
 */
data class EndorsedSkill(val name: String, val numberOfPositiveEndorsements: Int?)
