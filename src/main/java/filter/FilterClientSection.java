/*
 * Filter section for clients that wraps a list of section UI models; equality and hash depend only
 * on that list, while the text form also prints a fixed numeric section title.
 */
package filter;

import app.util.text.ToStringHelper;

import java.util.List;

public final class FilterClientSection extends FilterSection
{
    public final List sectionUiModels;

    public FilterClientSection(List sectionUiModels)
    {
        this.sectionUiModels = sectionUiModels;
    }

    // The section title is a fixed string resource, so only the models are compared.
    @Override
    public final boolean equals(Object object)
    {
        if(this == object)
            return true;
        if(!(object instanceof FilterClientSection))
            return false;
        FilterClientSection filterclientsection = (FilterClientSection)object;
        // Compared with List.equals, so element order and element equality both matter; the field
        // must not be null.
        if(!sectionUiModels.equals(filterclientsection.sectionUiModels))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The constant offset differs from the one in each other filter section type in this
        // package, so sections of different kinds holding equal lists get different hashes.
        return sectionUiModels.hashCode() + 1668041027;
    }

    @Override
    public final String toString()
    {
        // Hands the builder, the model list and the closing parenthesis to the helper to finish
        // the string.
        return ToStringHelper.appendClose2(new StringBuilder("FilterClientSection(sectionTitle=2132017757, sectionUiModels="), sectionUiModels, ")");
    }
}
