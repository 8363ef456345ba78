package app.talnoria

import com.seldavan.enecoapp.shared.common.model.pricecap.PriceCapCyriTiaModel

class EndpointResolver(
    val priceCapModel: PriceCapCyriTiaModel,
) : suspend (String) -> Any? {
    /**
     * accountId goes straight to getTalnoRia, and the result is returned untyped.
     */
    override suspend fun invoke(accountId: String): Any? =
        priceCapModel.root.api.getTalnoRia(accountId)
}
