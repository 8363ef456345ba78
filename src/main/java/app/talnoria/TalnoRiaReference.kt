/*
 * Property reference for AccountData.talnoRia. The shared INSTANCE supplies the owner, name and
 * getter signature, and get casts the receiver before reading the property.
 */
package app.talnoria

import com.seldavan.enecoapp.shared.common.domain.AccountData
import kotlin.jvm.internal.PropertyReference1Impl

class TalnoRiaReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver of any other type, or null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as AccountData).talnoRia

    companion object {
        /**
         * The name and JVM getter signature describe AccountData.talnoRia for reflection.
         */
        @JvmField
        val INSTANCE = TalnoRiaReference(
            AccountData::class.java,
            "talnoRia",
            "getTalnoRia()Lcom/seldavan/enecoapp/shared/common/domain/cache/BlockedCacheData;",
            0,
        )
    }
}
