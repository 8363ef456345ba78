/*
 * Property handle for the actions list on NbaDatabaseModel, letting callers read or replace the
 * whole list.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaDatabaseActionsProperty : MutablePropertyReference1Impl(
    NbaDatabaseModel::class.java,
    "actions",
    "getActions()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaDatabaseModel).actions

    /**
     * Replaces the list reference itself; only RealmList is checked at runtime, and null throws.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaDatabaseModel).actions = `value` as RealmList<NbaActionDatabaseModel>
    }
}
