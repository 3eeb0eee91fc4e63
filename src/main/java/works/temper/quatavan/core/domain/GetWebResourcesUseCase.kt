/*
 * Turns the repository's map of web resources into full URLs by prefixing each value with the
 * server base URL; the map keys are ignored.
 */
package works.temper.quatavan.core.domain

import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.webResources.WebResourcesRepository
import javax.inject.Inject

class GetWebResourcesUseCase @Inject constructor(
  private val webResourcesRepository: WebResourcesRepository,
  private val serverEnvironmentProvider: ServerEnvironmentProvider,
) {
  suspend operator fun invoke(): List<String> {
    val files = webResourcesRepository.getWebResources()

    return updateWebViewResources(files)
  }

  private fun updateWebViewResources(files: Map<String, String>): List<String> {
    val serverBaseUrl = serverEnvironmentProvider.baseUrl.trimEnd('/')

    return files.map { (_, file) -> serverBaseUrl + file }
  }
}
