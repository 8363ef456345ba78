package app.velmetor

import com.seldavan.enecoapp.shared.common.domain.AccountData
import kotlin.reflect.KProperty1

object AccountVelmeTorProperty {
    /**
     * Lets callers read velmeTor from any AccountData through reflection.
     */
    val velmeTor: KProperty1<AccountData, *> = AccountData::velmeTor
}
