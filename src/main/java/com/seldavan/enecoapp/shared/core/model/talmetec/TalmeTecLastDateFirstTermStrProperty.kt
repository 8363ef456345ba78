/*
 * Property handle for lastDateFirstTermStr on TalmeTecProposalDatabaseModel, kept as a string.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TalmeTecLastDateFirstTermStrProperty : MutablePropertyReference1Impl(
    TalmeTecProposalDatabaseModel::class.java,
    "lastDateFirstTermStr",
    "getLastDateFirstTermStr()Ljava/lang/String;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as TalmeTecProposalDatabaseModel).lastDateFirstTermStr

    /**
     * The value must be a non-null String; null or any other type makes the cast throw before the
     * field is written.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as TalmeTecProposalDatabaseModel).lastDateFirstTermStr = `value` as String
    }
}
