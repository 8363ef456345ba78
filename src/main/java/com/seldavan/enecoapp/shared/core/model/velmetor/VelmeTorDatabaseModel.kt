package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

public open class VelmeTorDatabaseModel() : RealmObject, DatabaseModel {
    /**
     * Stamped with the current wall-clock time in epoch milliseconds whenever an instance is
     * constructed.
     */
    public override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * As the Realm primary key, no two stored objects can share this value.
     */
    @PrimaryKey
    public var _id: String? = null

    /**
     * Kept as an unparsed string and handed to the domain model unchanged.
     */
    public var nextChargeDate: String? = null

    /**
     * Nullable, so an unset value stays null rather than becoming false.
     */
    public var talmeTecIsPossible: Boolean? = null

    public var paymentMethodIsDirectDebit: Boolean? = null

    public var totalOutstandingAmount: CurrencyAmountDatabaseModel? = null

    /**
     * Each list starts empty, so the conversion never has to handle a null list.
     */
    public var outstandingInvoices: RealmList<InvoiceV2DatabaseModel> = realmListOf<InvoiceV2DatabaseModel>()

    public var overdueInvoices: RealmList<InvoiceV2DatabaseModel> = realmListOf<InvoiceV2DatabaseModel>()

    public var closedInvoices: RealmList<InvoiceV2DatabaseModel> = realmListOf<InvoiceV2DatabaseModel>()

    /**
     * Each call builds a new VelmeTor, and map keeps every invoice list in its stored order.
     */
    public fun toDomainModel(): VelmeTor {
        // Arguments are positional, so their order must match the VelmeTor constructor. A
        // null amount stays null, and empty invoice lists map to empty lists.
        return VelmeTor(this.nextChargeDate, this.talmeTecIsPossible, this.paymentMethodIsDirectDebit, this.totalOutstandingAmount?.toDomainModel(), this.outstandingInvoices.map { dbModel: InvoiceV2DatabaseModel ->
            dbModel.toDomainModel()
        }, this.overdueInvoices.map { dbModel: InvoiceV2DatabaseModel ->
            dbModel.toDomainModel()
        }, this.closedInvoices.map { dbModel: InvoiceV2DatabaseModel ->
            dbModel.toDomainModel()
        })
    }
}
