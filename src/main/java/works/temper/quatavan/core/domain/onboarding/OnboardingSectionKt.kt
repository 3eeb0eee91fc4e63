/*
 * Helpers over section lists: a check that every section is completed, and an integer percentage
 * of actions that have a completedAt.
 */
@file:JvmName("OnboardingSectionKt")

package works.temper.quatavan.core.domain.onboarding

fun List<OnboardingSection>.isProfileCompleted() = all { it.completed }

fun List<OnboardingSection>.calculateProgress(): Int {
    val totalSteps = sumOf { section -> section.steps.sumOf { step -> step.actions.size } }.toFloat()
    val completedSteps = sumOf { section ->
        section.steps.sumOf { step -> step.actions.filter { it.completedAt != null }.size }
    }
    // For example, 3 of 4 actions done gives 75, while no actions gives 0/0, which is NaN, and
    // toInt turns NaN into 0.
    return (completedSteps / totalSteps * 100).toInt()
}
