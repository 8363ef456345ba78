/*
 * Serializable terms payload whose text and url default to null when absent, mapping to database
 * and domain models.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
data class TermsNetworkModel(val text: String? = null, val url: String? = null) {

    fun toDatabaseModel(): TermsDatabaseModel =
        TermsDatabaseModel().apply {
            // The labeled this reads the network model's fields, not the database model's.
            this.text = this@TermsNetworkModel.text
            this.url = this@TermsNetworkModel.url
        }


    fun toDomainModel(): Terms =
        Terms(text, url)


}
