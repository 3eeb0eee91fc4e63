/*
 * Walks a directory tree lazily, using a stack with one state per open directory. The constructor
 * seeds the stack from the walk's a file: a directory state, a single-file state, or an iteration
 * that ends at once if it is neither. computeNext asks the top state for its next file, pops
 * states that are exhausted, and pushes a new state for each subdirectory it is allowed to enter.
 * Iteration ends when the stack is empty.
 */
package app.files

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

class FileTreeIterator(val walk: FileTreeWalk) : AbstractIterator<File>() {

        // Stack of directory states, beginning from the start directory
        val state = ArrayDeque<FileState>()

        init {
            if (walk.a.isDirectory) {
                state.push(directoryState(walk.a))
            } else if (walk.a.isFile) {
                state.push(SingleFileState(walk.a))
            } else {
                done()
            }
        }

        override fun computeNext() {
            var nextFile: File? = null
            while (true) {
                val rootState = state.peek()
                if (rootState == null) {
                    nextFile = null
                    break
                }
                nextFile = rootState.nextFile()
                if (nextFile == null) {
                    // All files are already iterated, pop it
                    state.pop()
                    continue
                }
                // Descend into a subdirectory only while the walk's maximum depth allows it
                if (nextFile == rootState.root || !nextFile.isDirectory || state.size >= walk.d) {
                    break
                }
                state.push(directoryState(nextFile))
            }

            if (nextFile != null) {
                setNext(nextFile)
            } else {
                done()
            }
        }

        /**
         * The walk's b value chooses which DirectoryState is built; the when covers both enum
         * values, so it needs no else branch.
         */
        fun directoryState(root: File): DirectoryState {
            return when (walk.b) {
                FileWalkDirection.TOP_DOWN -> kotlin.io.b_2(this, root)
                FileWalkDirection.BOTTOM_UP -> kotlin.io.a_2(this, root)
            }
        }
}
