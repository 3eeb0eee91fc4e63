/*
 * Builds, once when the class loads, a table indexed by AddProfilePictureDirections ordinal. It
 * numbers COMPLETED, BACK, CHOOSE_PHOTO_FROM_LIBRARY, TAKE_PHOTO and CHOOSE_ANOTHER_PHOTO from 1
 * to 5 in that order.
 */
package photo;

import works.temper.profile.ui.addProfilePicture.AddProfilePictureDirections;

// Maps each direction's ordinal to its switch case label.
public abstract class ProfilePictureDirectionsOrdinals
{
    public static final int[] $SwitchMap$works$temper$profile$ui$addProfilePicture$AddProfilePictureDirections;
    
    static {
        // Sized by the enum's current constant count, so a constant not listed below keeps 0.
        final int[] ordinals = new int[AddProfilePictureDirections.values().length];
        // Each assignment has its own catch, so a NoSuchFieldError for one constant leaves that
        // slot alone without skipping the rest.
        try {
            ordinals[AddProfilePictureDirections.COMPLETED.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[AddProfilePictureDirections.BACK.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[AddProfilePictureDirections.CHOOSE_PHOTO_FROM_LIBRARY.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[AddProfilePictureDirections.TAKE_PHOTO.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[AddProfilePictureDirections.CHOOSE_ANOTHER_PHOTO.ordinal()] = 5;
        }
        catch (final NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$profile$ui$addProfilePicture$AddProfilePictureDirections = ordinals;
    }
}
