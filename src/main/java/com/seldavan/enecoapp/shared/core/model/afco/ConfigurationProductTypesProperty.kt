/*
 * Wraps ConfigurationDatabaseModel.productTypes as a mutable property reference whose get and set
 * go straight to the field, with no reflection.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ConfigurationDatabaseModel.productTypes]. */
object ConfigurationProductTypesProperty : MutablePropertyReference1Impl(
    ConfigurationDatabaseModel::class.java, "productTypes", "getProductTypes()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).productTypes
    /**
     * The cast target is non-null, so a null value fails the cast instead of clearing the list;
     * the String elements are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ConfigurationDatabaseModel).productTypes = value as RealmList<String> }
}
