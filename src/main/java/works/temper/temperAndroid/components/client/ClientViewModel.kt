/*
 * Holds the client's name, description and job id as writable properties declared by
 * ClientViewModelInterface.
 */
package works.temper.temperAndroid.components.client

import works.temper.temperAndroid.ui.base.BaseViewModel

class ClientViewModel(
    override var clientName: String?,
    override var clientDescription: String?,
    override var jobId: String?,
) : BaseViewModel(), ClientViewModelInterface
