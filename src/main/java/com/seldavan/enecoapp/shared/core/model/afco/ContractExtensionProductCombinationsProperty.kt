package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.productCombinations]. */
object ContractExtensionProductCombinationsProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "productCombinations", "getProductCombinations()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * Returns the stored list, which may be null.
     */
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).productCombinations
    /**
     * Only the RealmList type is checked; elements that are not OfferProductCombinationDatabaseModel
     * are not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).productCombinations = value as RealmList<OfferProductCombinationDatabaseModel> }
}
