package app.content.mapping

import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.core.content.TextLabelsDatabaseModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ToDomainModelFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<TextLabelsDatabaseModel,TextLabels> {
    companion object {
        /**
         * Shared instance; arity 1 because the receiver is the only argument.
         */
        val toDomainModelRef = ToDomainModelFunction(1,TextLabelsDatabaseModel::class.java,"toDomainModel","toDomainModel()Lcom/seldavan/enecoapp/shared/core/content/TextLabels;",0)
    }
    override fun invoke(databaseModel: TextLabelsDatabaseModel) = databaseModel.toDomainModel()
}
