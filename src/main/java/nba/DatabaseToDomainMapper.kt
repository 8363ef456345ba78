package nba

import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.core.model.nba.NbaDatabaseModel

object DatabaseToDomainMapper {
    /**
     * Held as a function value so callers can pass the mapper without naming the extension.
     */
    val toDomainMapper: (NbaDatabaseModel) -> Nba = NbaDatabaseModel::toDomainModel
}
