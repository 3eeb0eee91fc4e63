/*
 * Wraps one raw list of clothing regulations, and equality and hashing delegate entirely to that
 * list.
 */
package app.graphql;

import java.util.ArrayList;

public final class Job2 {
    public final ArrayList clothingRegulations;

    public Job2(ArrayList clothingRegulations) {
        this.clothingRegulations = clothingRegulations;
    }

    public String toString() {
        return "Job(clothing_regulations=" + this.clothingRegulations + ")";
    }

    public int hashCode() {
        // The result is the list's own hash, so an empty list yields 1. A null list throws a
        // NullPointerException here.
        return this.clothingRegulations.hashCode();
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Job2)) {
            return false;
        } else {
            Job2 that = (Job2)other;
            return this.clothingRegulations.equals(that.clothingRegulations);
        }
    }
}
