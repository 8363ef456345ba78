/*
 * Wraps the network model's toDatabaseModel call as a reusable two-argument function object,
 * shared through a single companion instance.
 */
package app.content.mapping

import com.seldavan.enecoapp.shared.core.content.TextLabelsDatabaseModel
import com.seldavan.enecoapp.shared.core.content.TextLabelsNetworkModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ToDatabaseModelFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<TextLabelsNetworkModel,String,TextLabelsDatabaseModel> {
    companion object {
        /**
         * Arity 2 counts the network model receiver plus the unique key string that the mapping
         * takes.
         */
        val toDatabaseModelRef = ToDatabaseModelFunction(2,TextLabelsNetworkModel::class.java,"toDatabaseModel","toDatabaseModel(Ljava/lang/String;)Lcom/seldavan/enecoapp/shared/core/content/TextLabelsDatabaseModel;",0)
    }
    /**
     * Passes both arguments straight through, so the result is the same as calling toDatabaseModel
     * directly.
     */
    override fun invoke(networkModel: TextLabelsNetworkModel, uniqueKey: String) = networkModel.toDatabaseModel(uniqueKey)
}
