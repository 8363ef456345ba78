package lorvezo.mapping

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusDatabaseModel

internal object ToDomainModelFunction :
    (LorveZoOrderStatusDatabaseModel) -> LorveZoOrderStatus {
    override fun invoke(model: LorveZoOrderStatusDatabaseModel): LorveZoOrderStatus {
        return model.toDomainModel()
    }
}
