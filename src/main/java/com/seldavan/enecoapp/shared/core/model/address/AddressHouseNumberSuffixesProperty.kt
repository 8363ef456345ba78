/*
 * Wraps AddressDatabaseModel's houseNumberSuffixes list as one shared mutable property reference
 * object.
 */
package com.seldavan.enecoapp.shared.core.model.address

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressHouseNumberSuffixesProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "houseNumberSuffixes", "getHouseNumberSuffixes()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressDatabaseModel).houseNumberSuffixes
    }

    /**
     * The setter replaces the whole list; a null value or one that is not a RealmList makes the
     * cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressDatabaseModel).houseNumberSuffixes = value as RealmList<String>
    }
}
