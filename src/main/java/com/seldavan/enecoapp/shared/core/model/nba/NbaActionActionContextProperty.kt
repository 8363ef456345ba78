/*
 * Lets callers read and replace actionContext on an NbaActionDatabaseModel through a shared
 * property handle rather than a direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for actionContext; the getter returns a Realm dictionary whose values are strings.
 */
public object NbaActionActionContextProperty : MutablePropertyReference1Impl(
    NbaActionDatabaseModel::class.java,
    "actionContext",
    "getActionContext()Lio/realm/kotlin/types/RealmDictionary;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaActionDatabaseModel).actionContext

    /**
     * Only the RealmDictionary type is checked at runtime because its String type argument is
     * erased; null throws, since the target type is non-null.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaActionDatabaseModel).actionContext = `value` as RealmDictionary<String>
    }
}
