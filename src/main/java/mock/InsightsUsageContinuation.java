/*
 * Saved frame for a suspended provide call on the mock insights usage provider. On resume it
 * stores the result, sets the top bit of label and calls provide again, passing itself in place of
 * the two null arguments.
 */
package mock;

import com.seldavan.enecoapp.shared.network.client.energyinsights.mock.GetInsightsUsageMockDataProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsightsUsageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GetInsightsUsageMockDataProvider provider;

   public InsightsUsageContinuation(GetInsightsUsageMockDataProvider provider, Continuation completion) {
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
