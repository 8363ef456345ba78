/*
 * Hands a captured MockConfig and the MockConfig passed at call time to one of four realtime mock
 * helpers, chosen by classId.
 */
package app.mock;

import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigRealtimeThuisKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;

import kotlin.jvm.functions.Function1;

public final class RealtimeThuisMock implements Function1 {
   public final MockConfig config;
   // Selects which function body invoke runs.
   public final int classId;

   /**
    * Here the parameter order is classId first, then config.
    */
   public RealtimeThuisMock(int classId, MockConfig config) {
      this.classId = classId;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         // In every case the captured config comes first and the incoming one second.
         return MockConfigRealtimeThuisKt.enablePairCallSuccess(this.config, (MockConfig)value);
      case 1:
         return MockConfigRealtimeThuisKt.resetRealtimeSettings(this.config, (MockConfig)value);
      case 2:
         return MockConfigRealtimeThuisKt.enableBluetoothMock(this.config, (MockConfig)value);
      // Reached for 3 or any classId outside 0 through 2.
      default:
         return MockConfigRealtimeThuisKt.resetRealtimeSettingsState(this.config, (MockConfig)value);
      }
   }
}
