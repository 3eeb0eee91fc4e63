/*
 * Holds a skill entry's id and name, and toString prints it under the name MissingSkillsForJob.
 */
package app.graphql

data class MissingSkillsForJob2(
  val id: String,
  val name: String
) {
  override fun toString(): String = "MissingSkillsForJob(id=$id, name=$name)"
}
