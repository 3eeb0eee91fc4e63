/*
 * Handles a tap on one choice of ChoosePhotoBottomSheetFragment: option 0 sets navigationEvents to
 * CHOOSE_PHOTO_FROM_LIBRARY, any other option sets TAKE_PHOTO, and the sheet is then dismissed.
 */
package photo;

import android.view.View;

import works.temper.profile.ui.addProfilePicture.AddProfilePictureDirections;
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel;
import works.temper.profile.ui.addProfilePicture.ChoosePhotoBottomSheetFragment;

public final class PhotoChoiceClickListener implements View.OnClickListener
{
    /**
     * Only 0 selects the library; 1 and any other value, including negatives, fall to the default
     * branch and take a photo.
     */
    public final int option;
    public final ChoosePhotoBottomSheetFragment fragment;
    
    public PhotoChoiceClickListener(final ChoosePhotoBottomSheetFragment fragment, final int option) {
        this.option = option;
        this.fragment = fragment;
    }
    
    public final void onClick(final View view) {
        final ChoosePhotoBottomSheetFragment fragment = this.fragment;
        switch (this.option) {
            default: {
                ((AddProfilePictureViewModel)fragment.viewModel.getValue()).navigationEvents.setValue(AddProfilePictureDirections.TAKE_PHOTO);
                // In both branches, dismissal comes after the event is set.
                fragment.dismiss();
                break;
            }
            case 0: {
                ((AddProfilePictureViewModel)fragment.viewModel.getValue()).navigationEvents.setValue(AddProfilePictureDirections.CHOOSE_PHOTO_FROM_LIBRARY);
                fragment.dismiss();
                break;
            }
        }
    }
}
