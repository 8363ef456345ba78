/*
 * Gives ContractExtensionDatabaseModel.content, a RealmList of LabelDatabaseModel, a mutable
 * property reference. Both overrides cast the receiver and then touch the field directly, so a
 * receiver of another type throws ClassCastException. Setting null fails because the cast target
 * is non-null.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.content]. */
object ContractExtensionContentProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "content", "getContent()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).content
    /**
     * Erasure means LabelDatabaseModel elements are not verified by this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).content = value as RealmList<LabelDatabaseModel> }
}
