/*
 * Wraps a PDF stream as an XObject and picks the concrete type from its /Subtype. create sends
 * Image streams to the image type, Form streams to a plain or transparency-group form, and PS
 * streams to the generic form wrapper. Both constructors write /Type /XObject and the given
 * /Subtype into the stream itself, and toPdfObject hands back that same stream.
 */
package pdf.content;

import app.profile.screens.ResourceCloser;
import app.util.helpers.SharedHelpers;

import com.android.volley.toolbox.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pdf.cache.ResourceCache;
import pdf.filter.DecodeResult;
import pdf.form.PdfFormXObject;
import pdf.form.PdfTransparencyGroup;
import pdf.image.ImageXObject;
import pdf.objects.PdfArray;
import pdf.objects.PdfDictionary;
import pdf.objects.PdfName;
import pdf.objects.PdfObject;
import pdf.objects.PdfStream;
import pdf.resources.PdfResources;

import stream.bytes.PdfConvertible;
import stream.bytes.PdfObjectList;
import stream.bytes.StreamBytes;

public abstract class PdfXObject implements PdfConvertible {

    /**
     * The stream dictionary for this XObject.
     */
    public final StreamBytes dictionary;

    /**
     * The passed stream is modified in place, and any existing Type or Subtype entry is
     * overwritten.
     */
    public PdfXObject(PdfStream dictionary, PdfName subType) {
        this.dictionary = new StreamBytes(dictionary);
        dictionary.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dictionary.setName(PdfName.SUBTYPE, subType.name);
    }

    /**
     * Returns null only for a null object. A non-stream object, or a subtype matching none of
     * Image, Form or PS (including a missing one), raises IOException.
     */
    public static PdfXObject create(PdfObject object, PdfResources resources) throws IOException {
        if (object != null) {
            if (object instanceof PdfStream) {
                PdfStream cosStream = (PdfStream) object;
                String subtype = cosStream.getNameAsString(PdfName.SUBTYPE);
                if (PdfName.IMAGE.name.equals(subtype)) {
                    // The image object is created first and returned after the optional repair
                    // below, which only works on cosStream.
                    ImageXObject image = new ImageXObject(new StreamBytes(cosStream), PdfName.IMAGE);
                    PdfObject filter = cosStream.getDictionaryObject(PdfName.FILTER);
                    List filters;
                    // A single filter name is wrapped in a list, and an array contributes its
                    // items. Any other or absent /Filter leaves filters null and skips the repair.
                    if (filter instanceof PdfName) {
                        PdfName filterName = (PdfName) filter;
                        filters = new PdfObjectList(filterName, filterName, cosStream, PdfName.FILTER);
                    } else if (filter instanceof PdfArray) {
                        filters = new ArrayList<>(((PdfArray) filter).items);
                    } else {
                        filters = null;
                    }
                    // when the last filter is DCT_DECODE and an entry is missing, take the entries from the decoded data
                    if (filters != null && !filters.isEmpty()
                            && PdfName.DCT_DECODE.equals(filters.get(filters.size() - 1))) {
                        boolean missingEntry = false;
                        // One missing key is enough. For example, a stream with Width and Height
                        // but no ColorSpace is still decoded.
                        for (PdfName key : Arrays.asList(PdfName.WIDTH, PdfName.HEIGHT, PdfName.COLORSPACE)) {
                            if (!cosStream.items.containsKey(key)) {
                                missingEntry = true;
                                break;
                            }
                        }
                        if (missingEntry) {
                            e_2 decoded = null;
                            try {
                                decoded = cosStream.createInputStream();
                                List results = (List) decoded.e;
                                // If the list read from the decoded stream is empty, the
                                // parameters of DecodeResult.DEFAULT are merged. Otherwise the
                                // parameters of its last entry are merged.
                                cosStream.addAll((results.isEmpty() ? DecodeResult.DEFAULT
                                        : (DecodeResult) results.get(results.size() - 1)).parameters);
                            } finally {
                                // This runs in finally, so closing happens even if reading or
                                // merging throws. decoded is still null here when
                                // createInputStream itself threw.
                                ResourceCloser.closeQuietly(decoded);
                            }
                        }
                    }
                    return image;
                } else if (PdfName.FORM.name.equals(subtype)) {
                    // Form objects receive the resources' cache. Without resources they receive
                    // null.
                    ResourceCache colorSpaces = resources != null ? resources.cache : null;
                    PdfDictionary group = cosStream.getDictionary(PdfName.GROUP);
                    // Only a /Group whose /S is /Transparency selects the transparency-group type.
                    // A missing group or any other group gives a plain form.
                    if (group != null && PdfName.TRANSPARENCY.equals(group.getName(PdfName.S))) {
                        // a transparency group XObject
                        return new PdfTransparencyGroup(cosStream, colorSpaces);
                    }
                    return new PdfFormXObject(cosStream, colorSpaces);
                } else if (PdfName.PS.name.equals(subtype)) {
                    return new FormXObject(cosStream, PdfName.PS);
                } else {
                    throw new IOException(SharedHelpers.concat("Invalid XObject Subtype: ", subtype));
                }
            } else {
                throw new IOException("Unexpected object type: " + object.getClass().getName());
            }
        }
        return null;
    }

    @Override
    public final PdfObject toPdfObject() {
        // Returns the very stream this object wraps, including the Type and Subtype entries the
        // constructor wrote.
        return (PdfStream) dictionary.source;
    }

    /**
     * Keeps the given wrapper rather than creating one, and sets the same two entries on its
     * source. That source must be a PdfStream, or the cast throws.
     */
    public PdfXObject(StreamBytes stream, PdfName subType) {
        this.dictionary = stream;
        PdfDictionary streamDictionary = (PdfStream) stream.source;
        streamDictionary.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        streamDictionary.setName(PdfName.SUBTYPE, subType.name);
    }

}
