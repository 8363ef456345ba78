package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

/**
 * Profile meter detail network data model.
 */
@Serializable
data class ProfileMeterDetailNetworkModel(
    val productType: String? = null,
    val isSmartMeterReadingAllowed: Boolean? = null,
    val isSmartMeter: Boolean? = null
) {
  /**
   * Converts [ProfileMeterDetailNetworkModel] to [ProfileMeterDetailDatabaseModel] with [toDatabaseModel].
   */
  fun toDatabaseModel(): ProfileMeterDetailDatabaseModel {
    // The database model is built empty and then filled by assignment.
    return ProfileMeterDetailDatabaseModel().apply {
      this.productType = this@ProfileMeterDetailNetworkModel.productType
      this.isSmartMeterReadingAllowed = this@ProfileMeterDetailNetworkModel.isSmartMeterReadingAllowed
      this.isSmartMeter = this@ProfileMeterDetailNetworkModel.isSmartMeter
    }
  }

  /**
   * Converts [ProfileMeterDetailNetworkModel] to [ProfileMeterDetail] with [toDomainModel].
   */
  fun toDomainModel(): ProfileMeterDetail {
    // Inverse of toNetworkModel: every field is copied unchanged, nulls included.
    return ProfileMeterDetail(
        productType = productType,
        isSmartMeterReadingAllowed = isSmartMeterReadingAllowed,
        isSmartMeter = isSmartMeter)
  }
}
