/*
 * Fills in one outgoing request for a CyriTiaApi call. invoke casts its argument to Hd.e_2, then
 * chooses a serializer by kind and encodes the stored DataHolder with it. Every branch stores the
 * encoded body in the builder's d field and calls a(null). It also passes the builder with
 * M2.v_2.i(rawToken) to xh.k_2.I and calls api.createHeaders with token and the configuration's
 * private API key. Branches differ only in serializer, encoder object and step order. The three
 * constructors take the same five values in different parameter orders and store them the same
 * way.
 */
package cyritia;

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder;
import com.seldavan.enecoapp.shared.networkcore.json.JsonParserKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Amount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences;
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2;
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and invoke changes only the builder it is given, so an instance's
 * configuration never varies between calls.
 */
public final class ErrorHandlingLambda implements Function1 {
    // selects which request body this builder callback serializes
    public final int kind;
    public final CyriTiaApi api;
    /**
     * Its content type must match the serializer that kind selects; for example, kind 7 expects a
     * DataHolder of PaymentInformation. Nothing here checks this before encoding.
     */
    public final DataHolder holder;
    /**
     * Reaches the builder only through M2.v_2.i and xh.k_2.I. token goes separately to
     * createHeaders.
     */
    public final String rawToken;
    public final AccessToken token;

    /**
     * The parameter order is rawToken, api, token, holder, kind.
     */
    public ErrorHandlingLambda(String rawToken, CyriTiaApi cyriTiaApi, AccessToken accessToken, DataHolder dataHolder, int kind) {
        this.kind = kind;
        this.rawToken = rawToken;
        this.api = cyriTiaApi;
        this.token = accessToken;
        this.holder = dataHolder;
    }

    @Override
    public final Object invoke(Object builder) {
        // An argument that is not an Hd.e_2 fails here with ClassCastException before any step
        // runs.
        Hd.e_2 requestBuilder = (Hd.e_2) builder;
        // Kinds 0 to 11 each pick a specific payload. Any other value, including a negative one,
        // falls to the default branch and encodes a ProfileAddress.
        switch (this.kind) {
            case 0:
                // The body is set before the rawToken step and the headers. Cases 0 to 3 and case
                // 11 share this order.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(BoilerComfortCheck.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 1:
                // Case 3 runs exactly these steps, so kinds 1 and 3 configure the same request.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(TalmeTecRequestV2.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 2:
                // The element type is a class nested in CyriTiaApi rather than one of the domain
                // models.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(CyriTiaApi.DeclineProductOfferBody.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 3:
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(TalmeTecRequestV2.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 4:
                // Only case 4 encodes with the object from JsonParserKt.getJsonParser() instead of
                // ih.c_2.d. Here and in cases 5 to 10 and the default, the rawToken step runs
                // first.
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(JsonParserKt.getJsonParser().encodeToString(DataHolder.Companion.serializer(OrderRequest.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 5:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                // Headers go on before the body in case 5, case 10 and the default. In this case
                // the holder carries a plain String.
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(StringSerializer.INSTANCE), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                break;
            case 6:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                // Cases 6 to 9 share one order: the rawToken step, then the body with a(null),
                // then the headers.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(ElmeVel.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 7:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(PaymentInformation.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 8:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(Preferences.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 9:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(PushMessagePreferences.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            case 10:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                // Returns here instead of breaking, which gives the same Unit result as a break
                // would.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(PushNotificationsRequest.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                return Unit.INSTANCE;
            case 11:
                // An Amount payload, built in the same order as cases 0 to 3.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(Amount.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                break;
            default:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                // Reached for kind 12 or any other unmatched value, for example -1.
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(ProfileAddress.Companion.serializer()), this.holder), Md.e_2.a);
                requestBuilder.a(null);
                return Unit.INSTANCE;
        }
        // Every breaking branch ends here. invoke always returns Unit.INSTANCE, so callers cannot
        // tell which branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Stores the same fields as the first constructor but takes holder first: holder, rawToken,
     * api, token, kind.
     */
    public ErrorHandlingLambda(DataHolder dataHolder, String rawToken, CyriTiaApi cyriTiaApi, AccessToken accessToken, int kind) {
        this.kind = kind;
        this.holder = dataHolder;
        this.rawToken = rawToken;
        this.api = cyriTiaApi;
        this.token = accessToken;
    }

    /**
     * Takes rawToken, holder, api, token, kind; only where holder sits differs from the first
     * constructor.
     */
    public ErrorHandlingLambda(String rawToken, DataHolder dataHolder, CyriTiaApi cyriTiaApi, AccessToken accessToken, int kind) {
        this.kind = kind;
        this.rawToken = rawToken;
        this.holder = dataHolder;
        this.api = cyriTiaApi;
        this.token = accessToken;
    }
}
