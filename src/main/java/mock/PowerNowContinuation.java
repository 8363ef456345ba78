/*
 * Saved frame for a suspended provide call on the power-now mock provider. On resume it records
 * the result, sets the top bit of label and re-enters provide with null arguments and itself. This
 * class never writes savedProvider or config.
 */
package mock;

import com.seldavan.enecoapp.shared.network.client.energyinsights.mock.GetPowerNowMockDataProvider;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PowerNowContinuation extends ContinuationImpl {
   public GetPowerNowMockDataProvider savedProvider;
   public MockConfig config;
   public Object result;
   public int label;
   public final GetPowerNowMockDataProvider provider;

   public PowerNowContinuation(GetPowerNowMockDataProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.provider.provide(null, null, this);
   }
}
