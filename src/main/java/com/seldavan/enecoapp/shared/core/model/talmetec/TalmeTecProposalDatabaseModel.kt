/*
 * Keyed Realm object holding a TalmeTec proposal with its terms, errors and term options, mapped
 * to TalmeTecProposal by converting each list item in order.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TalmeTecProposalDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var accepted: Boolean? = null
    var terms: RealmList<TermDatabaseModel> = realmListOf()
    var maxAmountOfTerms: Int? = null
    var expirationDateFirstTerm: String? = null
    var lastDateFirstTermStr: String? = null
    /**
     * Starts empty like the other lists, so a proposal with no errors maps to an empty list.
     */
    var errors: RealmList<InvoiceErrorDatabaseModel> = realmListOf()
    var termOptions: RealmList<TermOptionDatabaseModel> = realmListOf()
    var firstDateFirstTermStr: String? = null

    /**
     * Arguments are passed by position, so they must stay in the constructor's order; swapping two
     * of the String? parameters there would still compile but mix up the dates.
     */
    fun toDomainModel(): TalmeTecProposal = TalmeTecProposal(
        accepted,
        terms.map { it.toDomainModel() },
        maxAmountOfTerms,
        expirationDateFirstTerm,
        lastDateFirstTermStr,
        errors.map { it.toDomainModel() },
        termOptions.map { it.toDomainModel() },
        firstDateFirstTermStr
    )
}
