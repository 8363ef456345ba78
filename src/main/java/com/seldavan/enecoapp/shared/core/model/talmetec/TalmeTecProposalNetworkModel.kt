/*
 * Holds a payment-term proposal decoded from JSON and converts it either into a Realm database
 * model or into a TalmeTecProposal domain model. Both conversions copy the scalar fields directly
 * and map each nested term, error and term option through that element's own conversion method.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes, and the two SerialName
 * overrides read the lastDateFirstTerm and firstDateFirstTerm keys into the Str-suffixed
 * properties.
 */
@Serializable
data class TalmeTecProposalNetworkModel(
    val accepted: Boolean? = null,
    val terms: List<TermNetworkModel> = listOf(),
    val maxAmountOfTerms: Int? = null,
    val expirationDateFirstTerm: String? = null,
    @SerialName("lastDateFirstTerm")
    val lastDateFirstTermStr: String? = null,
    val errors: List<InvoiceErrorNetworkModel>? = null,
    val termOptions: List<TermOptionNetworkModel>? = null,
    @SerialName("firstDateFirstTerm")
    val firstDateFirstTermStr: String? = null
) {

    /**
     * The caller-supplied uniqueKey becomes the record's _id, so converting twice with the same
     * key yields records with the same _id.
     */
    fun toDatabaseModel(uniqueKey: String): TalmeTecProposalDatabaseModel {
        return TalmeTecProposalDatabaseModel().apply {
            _id = uniqueKey
            this.accepted = this@TalmeTecProposalNetworkModel.accepted
            this.terms = ListConverter<TermDatabaseModel>().toDatabase(
                this@TalmeTecProposalNetworkModel.terms.map { it.toDatabaseModel() }
            )
            this.maxAmountOfTerms = this@TalmeTecProposalNetworkModel.maxAmountOfTerms
            this.expirationDateFirstTerm = this@TalmeTecProposalNetworkModel.expirationDateFirstTerm
            this.lastDateFirstTermStr = this@TalmeTecProposalNetworkModel.lastDateFirstTermStr
            // A null errors or termOptions list is stored as an empty Realm list, so the database
            // model never holds null for them.
            this.errors =
                this@TalmeTecProposalNetworkModel.errors?.map { it.toDatabaseModel() }?.toRealmList()
                    ?: realmListOf<InvoiceErrorDatabaseModel>()
            this.termOptions =
                this@TalmeTecProposalNetworkModel.termOptions?.map { it.toDatabaseModel() }?.toRealmList()
                    ?: realmListOf<TermOptionDatabaseModel>()
            this.firstDateFirstTermStr = this@TalmeTecProposalNetworkModel.firstDateFirstTermStr
        }
    }

    /**
     * Arguments are positional, so their order must match the TalmeTecProposal
     * constructor.
     */
    fun toDomainModel(): TalmeTecProposal {
        // Unlike toDatabaseModel, null errors or termOptions stay null here rather than becoming
        // empty lists.
        return TalmeTecProposal(
            accepted,
            terms.map { it.toDomainModel() },
            maxAmountOfTerms,
            expirationDateFirstTerm,
            lastDateFirstTermStr,
            errors?.map { it.toDomainModel() },
            termOptions?.map { it.toDomainModel() },
            firstDateFirstTermStr
        )
    }

}
