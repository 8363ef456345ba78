/*
 * Mutable property handle for creationDate on NbaDatabaseModel, stored as a Long.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaDatabaseCreationDateProperty : MutablePropertyReference1Impl(
    NbaDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as NbaDatabaseModel).creationDate

    /**
     * Any Number is narrowed with toLong, so an Int 5 becomes 5L and a Double 1.9 becomes 1L; null
     * throws.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaDatabaseModel).creationDate = (`value` as Number).toLong()
    }
}
