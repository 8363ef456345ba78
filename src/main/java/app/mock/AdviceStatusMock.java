/*
 * Applies a captured AdviceStatus to a MockConfig given at call time, using one of two mock-config
 * helpers chosen by case number.
 */
package app.mock;

import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigAdvancePaymentKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;

import kotlin.jvm.functions.Function1;

public final class AdviceStatusMock implements Function1 {
   // Selects which function body invoke runs.
   public final int classId;
   /**
    * Passed first to whichever helper runs; the MockConfig value comes second.
    */
   public final AdviceStatus status;

   public AdviceStatusMock(AdviceStatus status, int classId) {
      this.classId = classId;
      this.status = status;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         return MockConfigAdvancePaymentKt.setAdviceStatus(this.status, (MockConfig)value);
      // Any classId other than 0, for example 1, selects the toggle-error helper.
      default:
         return MockConfigAdvancePaymentKt.setAdvanceStatusToggleError(this.status, (MockConfig)value);
      }
   }
}
