/*
 * Deletes the schedule with the given id via the repository's client.
 */
package tormevik

import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend fun deleteSchedule(repository: TormeVikRepositoryImpl, scheduleId: String) =
    repository.client.deleteTormeVikSchedule(scheduleId)
