package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.products]. */
object ContractExtensionProductsProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "products", "getProducts()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * Returns the list the model holds, so changes made through it are seen by the model.
     */
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).products
    /**
     * The element type is erased at runtime, so this cast checks only for a RealmList.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).products = castList(value) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> castList(value: Any?): T = value as T
}
