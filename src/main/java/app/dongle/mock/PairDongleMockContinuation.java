/*
 * Keeps the suspended state of PairDongleMockDataProvider.provide so a coroutine can resume it.
 * invokeSuspend stores the delivered result, flags label and calls provide again with null for its
 * first two arguments and this continuation as the third, whose fields carry the state across the
 * suspension.
 */
package app.dongle.mock;

import com.seldavan.enecoapp.shared.network.client.dongle.mock.PairDongleMockDataProvider;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;

import coroutines.Continuation2;

import continuations.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class PairDongleMockContinuation extends ContinuationImpl {
    public MockConfig mockConfig;
    public Function1 callback;
    public Object result;
    /**
     * Setting Integer.MIN_VALUE turns on the sign bit and leaves the low bits intact, e.g. a label
     * of 1 becomes 0x80000001.
     */
    public int label;
    public final PairDongleMockDataProvider provider;

    public PairDongleMockContinuation(PairDongleMockDataProvider provider, Continuation2 completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so provide() continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.provider.provide(null, null, this);
    }
}
