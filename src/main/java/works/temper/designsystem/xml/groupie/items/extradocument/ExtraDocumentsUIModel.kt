/*
 * Supplies the title a document row shows and the url passed on tap.
 */
package works.temper.designsystem.xml.groupie.items.extradocument

interface ExtraDocumentsUIModel {
    val title : String
    val url : String
}
