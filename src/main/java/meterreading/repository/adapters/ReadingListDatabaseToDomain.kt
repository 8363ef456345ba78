package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingListDatabaseModel

internal class ReadingListDatabaseToDomain {

  operator fun invoke(model: ReadingListDatabaseModel) =
    model.toDomainModels()

  companion object {

    val instance = ReadingListDatabaseToDomain()

  }

}
