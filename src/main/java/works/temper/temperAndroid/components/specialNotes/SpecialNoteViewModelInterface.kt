/*
 * Contract for view models that expose a nullable, writable special-note LiveData.
 */
package works.temper.temperAndroid.components.specialNotes

import androidx.lifecycle.MutableLiveData

interface SpecialNoteViewModelInterface {
    val specialNote: MutableLiveData<SpecialNoteViewModel.SpecialNoteData?>
}
