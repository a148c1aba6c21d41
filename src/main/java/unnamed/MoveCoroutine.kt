/*
 * Moves a file-system path to a destination as a suspending operation. Both paths are resolved
 * through M(), and a MoveRequest carries the destination, the overwrite flag and whether the
 * destination is a directory.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

class MoveCoroutine(private val source: FileSystemPath, private val destination: FileSystemPath, private val options: RelocationOptions) {
    suspend fun moveDirectory() {
        val sourceFile = source.M()
        val destinationFile = destination.M()

        val request = MoveRequest(destinationFile, options.overwrite, destination is FileSystemDirectory)
        val childSequence = sourceFile.entry()
        val target = childSequence.location()

        // The source entry's location is passed both to prepare and to execute.
        request.handler.resolve().prepare(target, request).execute(childSequence.location())
    }

    suspend fun moveFile(): Any? {
        val sourceFile = source.M()
        val destinationFile = destination.M()

        val request = MoveRequest(destinationFile, options.overwrite, destination is FileSystemDirectory)
        return sourceFile.relocate(request)
    }
}
