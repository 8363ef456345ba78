/*
 * Configures one request builder from a stored MitaNexMomentSelection. invoke casts its argument
 * to Hd.e_2 and passes it with M2.v_2.i(rawToken) to xh.k_2.I. It then wraps the selection in a
 * new DataHolder, encodes it as the d body, calls a(null) and finally adds the headers through
 * api.createHeaders. Both switch branches run identical steps, so kind does not change the result.
 */
package cyritia;

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection;
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Request-builder callback that sends a MitaNexMomentSelection wrapped in a DataHolder, along
 * with rawToken and the standard headers.
 */
public final class MitaNexSelectionLambda implements Function1 {
    // selects which variant of the request this builder callback configures
    public final int kind;
    public final CyriTiaApi api;
    /**
     * Passed through M2.v_2.i before the builder sees it, while token goes to createHeaders.
     */
    public final String rawToken;
    /**
     * Wrapped in a fresh DataHolder on each invoke, so the encoded body reflects the selection's
     * state at call time.
     */
    public final MitaNexMomentSelection selection;
    public final AccessToken token;

    /**
     * The parameter order is rawToken, selection, api, token, kind.
     */
    public MitaNexSelectionLambda(String rawToken, MitaNexMomentSelection mitaNexMomentSelection, CyriTiaApi cyriTiaApi, AccessToken accessToken, int kind) {
        this.kind = kind;
        this.rawToken = rawToken;
        this.selection = mitaNexMomentSelection;
        this.api = cyriTiaApi;
        this.token = accessToken;
    }

    @Override
    public final Object invoke(Object builder) {
        // An argument that is not an Hd.e_2 fails here with ClassCastException.
        Hd.e_2 requestBuilder = (Hd.e_2) builder;
        // Case 0 and every other value, including negative ones, run the same four steps in the
        // same order.
        switch (this.kind) {
            case 0:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(MitaNexMomentSelection.Companion_3.serializer()), new DataHolder(this.selection)), Md.e_2.a);
                requestBuilder.a(null);
                // Headers come last, after the body and the a(null) call.
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            default:
                xh.k_2.I(requestBuilder, M2.v_2.i(this.rawToken));
                requestBuilder.d = new Nd.f_2(ih.c_2.d.encodeToString(DataHolder.Companion.serializer(MitaNexMomentSelection.Companion_3.serializer()), new DataHolder(this.selection)), Md.e_2.a);
                requestBuilder.a(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
        }
    }
}
