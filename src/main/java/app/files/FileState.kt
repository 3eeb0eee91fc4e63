package app.files

import java.io.File

/**
 * One entry on the iterator's stack; root is where this state started.
 */
abstract class FileState(val root: File) {
    /**
     * Returns next File In state, or null if state is finished
     */
    abstract fun nextFile(): File?
}
