/*
 * Builds a Success holding a DownloadInfo for one CyriTiaApi download, without suspending. invoke
 * receives an AccessToken and a CustomerId and copies them into a fresh instance that keeps this
 * one's api, invoiceId and accountId. It then runs invokeSuspend, which builds a URL from the API
 * configuration and these values. The URL is paired with the token value, the private API key and
 * a pin from createApiPin.
 */
package cyritia;

import com.seldavan.enecoapp.shared.networkcore.api.client.Success;
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import androidx.appcompat.widget.b_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ActivityFinishAction extends SuspendLambda implements Function3 {
    /**
     * Fixed at construction and copied into every instance invoke creates, while token and
     * customerId change with each call.
     */
    public final long accountId;
    public AccessToken token;
    public CustomerId customerId;
    public final CyriTiaApi api;
    public final String invoiceId;

    public ActivityFinishAction(CyriTiaApi cyriTiaApi, String invoiceId, long accountId, Continuation continuation) {
        super(3, continuation);
        this.api = cyriTiaApi;
        this.invoiceId = invoiceId;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object token, Object id, Object completion) {
        AccessToken accessToken = (AccessToken) token;
        CustomerId customerId = (CustomerId) id;
        Continuation continuation = (Continuation) completion;
        long accountId = this.accountId;
        // A new instance per call keeps separate invocations from overwriting each other's token
        // and customerId.
        ActivityFinishAction activityFinishAction = new ActivityFinishAction(this.api, this.invoiceId, accountId, continuation);
        activityFinishAction.token = accessToken;
        activityFinishAction.customerId = customerId;
        // Runs immediately with Unit, so the caller gets the finished Success rather than a
        // suspension marker.
        return activityFinishAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows before any URL is built.
        ResultKt.throwOnFailure(result);
        AccessToken accessToken = this.token;
        CustomerId customerId = this.customerId;
        CyriTiaApi cyriTiaApi = this.api;
        // invoiceId, then "/invoices/" and then accountId are appended, in that order, to the
        // value b_2.w returns for the base URL, the label and the customer id. getApiConfiguration
        // is read four times and the private key twice. A null token or customerId throws
        // NullPointerException when its value is read.
        return new Success(new DownloadInfo(b_2.w(cyriTiaApi.getApiConfiguration().getBaseUrl(), "/mobileapp/", cyriTiaApi.getApiConfiguration().getLabel(), "/customers/", customerId.getValue()).append("/accounts/").append(this.invoiceId).append("/invoices/").append(this.accountId).toString(), accessToken.getValue(), cyriTiaApi.getApiConfiguration().getApiKeyPrivate(), cyriTiaApi.createApiPin(cyriTiaApi.getApiConfiguration().getApiKeyPrivate())));
    }
}
