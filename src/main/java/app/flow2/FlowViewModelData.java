/*
 * Value object pairing an integer title with a list; equality, hashing and the text form all use
 * both fields, so two instances with the same title and equal lists behave as one key.
 */
package app.flow2;

import app.profile.screens.ValueBase;

import app.state.ApplicationStateRenderer;

import java.util.ArrayList;

public final class FlowViewModelData extends ValueBase {
    public final int title;
    public final ArrayList dataList;

    public FlowViewModelData(ArrayList dataList, int title) {
        this.title = title;
        this.dataList = dataList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowViewModelData)) {
            return false;
        }
        FlowViewModelData data = (FlowViewModelData) other;
        return this.title == data.title && dataList.equals(data.dataList);
    }

    @Override
    public final int hashCode() {
        // E.g. title 2 and a list hash of 5 give 5 + 62 = 67.
        return dataList.hashCode() + (this.title * 31);
    }

    @Override
    public final String toString() {
        return ApplicationStateRenderer.appendWithSuffix(")", new StringBuilder("FlowViewModelData(title=").append(title).append(", dataList="), dataList);
    }
}
