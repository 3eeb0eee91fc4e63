/*
 * Holds a WorkerApi, and kind is only a constructor parameter, not a property.
 */
package temper.api

import app.worker.api.WorkerApi

class TemperApiHolder(
  val temperApi: WorkerApi,
  kind: Int,
)
