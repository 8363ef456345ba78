/*
 * Holds a power-now subscription as received over the network, with nullable ISO-8601 timestamps,
 * and maps it either to a mutable database record keyed by a caller-supplied string or to an
 * immutable domain object.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

@Serializable
data class PowerNowSubscriptionNetworkModel(
    val dongleAgreementId: String? = null,
    @Serializable(LocalDateTimeIso8601Serializer::class) val expiration: LocalDateTime? = null,
    @Serializable(LocalDateTimeIso8601Serializer::class) val creation: LocalDateTime? = null,
) {

    fun toDatabaseModel(uniqueKey: String): PowerNowSubscriptionDatabaseModel {
        return PowerNowSubscriptionDatabaseModel().apply {
            _id = uniqueKey
            this.dongleAgreementId = this@PowerNowSubscriptionNetworkModel.dongleAgreementId
            // Null timestamps stay null instead of being converted, and a fresh
            // LocalDateTimeConverter is built for each field.
            this.expiration =
                this@PowerNowSubscriptionNetworkModel.expiration?.let { LocalDateTimeConverter().toDatabase(it) }
            this.creation = this@PowerNowSubscriptionNetworkModel.creation?.let { LocalDateTimeConverter().toDatabase(it) }
        }
    }

    /**
     * Passes all three fields through unchanged, so the domain side needs no timestamp conversion.
     */
    fun toDomainModel(): PowerNowSubscription {
        return PowerNowSubscription(
            dongleAgreementId = dongleAgreementId,
            expiration = expiration,
            creation = creation
        )
    }
}
