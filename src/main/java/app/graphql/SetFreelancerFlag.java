/*
 * OperationData result wrapping a single boolean. Its string form, hash and equality all follow
 * that one value.
 */
package app.graphql;

import graphql.OperationData;

public final class SetFreelancerFlag implements OperationData {
    public final boolean setFreelancerFlag;

    public SetFreelancerFlag(boolean flag) {
        this.setFreelancerFlag = flag;
    }

    public String toString() {
        return "Data(setFreelancerFlag=" + this.setFreelancerFlag + ")";
    }

    public int hashCode() {
        // Only two hashes are possible: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.setFreelancerFlag);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SetFreelancerFlag)) {
            return false;
        } else {
            SetFreelancerFlag that = (SetFreelancerFlag)other;
            return this.setFreelancerFlag == that.setFreelancerFlag;
        }
    }
}
