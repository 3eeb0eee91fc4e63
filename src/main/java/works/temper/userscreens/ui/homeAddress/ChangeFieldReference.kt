/*
 * Wraps the view model's changeField as a two-argument function, so the screen can report a field
 * type with its new text; invoke delegates through changeField.
 */
package works.temper.userscreens.ui.homeAddress

import works.temper.userscreens.ui.homeAddress.validation.ValidationField

internal class ChangeFieldReference(private val receiver: HomeAddressViewModel) :
    Function2<ValidationField.ValidationFieldType, String, Unit> {
    fun changeField(p0: ValidationField.ValidationFieldType, p1: String) {
        receiver.changeField(p0, p1)
    }

    override fun invoke(p0: ValidationField.ValidationFieldType, p1: String) {
        changeField(p0, p1)
    }
}
