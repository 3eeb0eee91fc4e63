/*
 * Declares mutable, nullable job id, client name and client description properties.
 */
package works.temper.temperAndroid.components.client

interface ClientViewModelInterface {
    var jobId: String?
    var clientName: String?
    var clientDescription: String?
}
