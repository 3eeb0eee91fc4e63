/*
 * Assigns case numbers 1, 2 and 3 once, in a static initializer, to the deleted, added and
 * cannot-add notification types, so a switch on a NotificationType can look up its case by
 * ordinal().
 */
package works.temper.profile.ui.languages.languagesOverview;

// Ordinal-to-case table for switches over LanguagesOverviewViewModel.NotificationType.
public abstract class NotificationTypeMapping {
    public static final int[] $SwitchMap$works$temper$profile$ui$languages$languagesOverview$LanguagesOverviewViewModel$NotificationType;

    static {
        int[] mapping = new int[LanguagesOverviewViewModel.NotificationType.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot
            // keeps the default 0, which matches none of the cases 1 to 3.
            mapping[LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguagesOverviewViewModel.NotificationType.CANNOT_ADD_LANGUAGE_EXPERIENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$profile$ui$languages$languagesOverview$LanguagesOverviewViewModel$NotificationType = mapping;
    }
}
