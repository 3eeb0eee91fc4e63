/*
 * Concrete XObject that only forwards its stream and subtype to the base constructor.
 * PdfXObject.create uses it for the PS subtype.
 */
package pdf.content;

import pdf.objects.PdfName;
import pdf.objects.PdfStream;

public final class FormXObject extends PdfXObject {

    public FormXObject(PdfStream dictionary, PdfName subType) {
        super(dictionary, subType);
    }

}
