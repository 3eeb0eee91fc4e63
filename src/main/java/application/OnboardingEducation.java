/*
 * Stateless singleton education state: every OnboardingEducation equals every other, and all share
 * one fixed hash and one fixed text form.
 */
package application;

public final class OnboardingEducation extends EducationState
{
    public static final OnboardingEducation INSTANCE = new OnboardingEducation();

    @Override
    public final boolean equals(Object object)
    {
        // Falls through to true for any OnboardingEducation, not only this same instance.
        if(this != object)
        {
            if(!(object instanceof OnboardingEducation))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -459731397;
    }

    @Override
    public final String toString()
    {
        return "OnboardingEducation";
    }
}
