/*
 * Links one work spec id to one prerequisite id, both fixed once built.
 */
package app.storage.model

class Dependency {
    val workSpecId: String

    val prerequisiteId: String

    constructor(workSpecId: String, prerequisiteId: String) {
        this.workSpecId = workSpecId
        this.prerequisiteId = prerequisiteId
    }
}
