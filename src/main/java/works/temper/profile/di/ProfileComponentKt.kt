/*
 * Gives each profile fragment an inject() extension that gets the shared ProfileComponent from
 * ProfileComponentProvider, using the activity's application context, and injects the fragment's
 * fields. @file:JvmName fixes the Java class name as ProfileComponentKt. If inject() is called
 * while the fragment has no activity, the !! throws NullPointerException, so it only works once
 * the fragment is attached.
 */
@file:JvmName("ProfileComponentKt")

package works.temper.profile.di

import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.profile.ui.workExperience.row.RowSelectionFragment

fun CompleteProfileFragment.inject() {
    ProfileComponentProvider.provide(activity!!.applicationContext)
        .inject(this)
}

fun AddBioFragment.inject() {
    ProfileComponentProvider.provide(activity!!.applicationContext)
        .inject(this)
}

fun ExperienceOverviewFragment.inject() {
    // The safe call followed by !! still throws when the fragment is detached, just as activity!!
    // does above.
    ProfileComponentProvider.provide(activity?.applicationContext !!)
        .inject(this)
}
fun ExperienceDetailFragment.inject() {
    ProfileComponentProvider.provide(activity?.applicationContext !!)
        .inject(this)
}

fun RowSelectionFragment.inject() {
    ProfileComponentProvider.provide(activity?.applicationContext !!)
        .inject(this)
}

fun AddProfilePictureFragment.inject() {
    ProfileComponentProvider.provide(activity?.applicationContext !!)
        .inject(this)
}

fun ProfileFragment.inject(){
    ProfileComponentProvider.provide(activity?.applicationContext !!)
        .inject(this)
}
