/*
 * Holds a stroke dash pattern as a float array plus an integer phase. It converts the pattern back
 * to a PDF array shaped as a nested dash array followed by the phase.
 */
package pdf.content;

import java.util.Arrays;

import pdf.objects.PdfArray;
import pdf.objects.PdfFloat;
import pdf.objects.PdfInteger;
import pdf.objects.PdfObject;

import app.util.helpers.SharedHelpers;

import stream.bytes.PdfConvertible;

/**
 * Defines the pattern of dashes and gaps to use
 * when stroking a path.
 */
public final class LineDashPattern implements PdfConvertible {

    public final float[] array;
    public final int phase;

    public LineDashPattern(PdfArray dashArray, int phase) {
        // The dash array is converted to floats once at construction, and only the converted
        // values are kept.
        this.array = dashArray.toFloatArray();
        this.phase = phase;
    }

    @Override
    public PdfObject toPdfObject() {
        PdfArray pdLineDashPattern = new PdfArray();
        PdfArray lineDashPatternArray = new PdfArray();
        lineDashPatternArray.items.clear();
        // Each length becomes a PdfFloat. For example, dashes {3, 2} with phase 1 produce [[3 2]
        // 1], with the two lengths stored as floats and the phase as an integer.
        for (float array : this.array) {
            lineDashPatternArray.add(new PdfFloat(array));
        }
        pdLineDashPattern.add(lineDashPatternArray);
        // The phase follows the dash array as the second and last element.
        pdLineDashPattern.add(PdfInteger.valueOf(this.phase));
        return pdLineDashPattern;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PDLineDashPattern{");
        sb.append("array=");
        sb.append(Arrays.toString(array));
        sb.append(", phase=");
        return SharedHelpers.appendIntAndString(phase, "}", sb);
    }

}
