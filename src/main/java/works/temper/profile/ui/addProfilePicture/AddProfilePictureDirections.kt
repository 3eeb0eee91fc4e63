package works.temper.profile.ui.addProfilePicture

/** Where the add-profile-picture screen goes next. */
enum class AddProfilePictureDirections {
    COMPLETED,
    BACK,
    CHOOSE_PHOTO_FROM_LIBRARY,
    TAKE_PHOTO,
    CHOOSE_ANOTHER_PHOTO
}
