package app.teldelix.mapping

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixDatabaseModel

/**
 * Function reference, so the mapper can be passed as a plain function value.
 */
internal val toDomainModelRef: (TeldeLixDatabaseModel) -> TeldeLix =
    TeldeLixDatabaseModel::toDomainModel
