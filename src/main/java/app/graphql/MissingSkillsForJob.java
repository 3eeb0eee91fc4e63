/*
 * OperationData result holding one raw list of missing skills. toString, hashCode and equals all
 * delegate to that list.
 */
package app.graphql;

import graphql.OperationData;

import java.util.ArrayList;

public final class MissingSkillsForJob implements OperationData {
    /**
     * The list is kept by the reference passed in. Changes made to it later show up in this
     * object's equality and hash.
     */
    public final ArrayList missingSkillsForJob;

    public MissingSkillsForJob(ArrayList missingSkills) {
        this.missingSkillsForJob = missingSkills;
    }

    public String toString() {
        return "Data(missingSkillsForJob=" + this.missingSkillsForJob + ")";
    }

    public int hashCode() {
        return this.missingSkillsForJob.hashCode();
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MissingSkillsForJob)) {
            return false;
        } else {
            MissingSkillsForJob that = (MissingSkillsForJob)other;
            return this.missingSkillsForJob.equals(that.missingSkillsForJob);
        }
    }
}
