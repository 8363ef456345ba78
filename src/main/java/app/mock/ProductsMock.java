/*
 * Applies a captured product, flag and base config to a target MockConfig. A classId of 0 marks
 * the product expired, and any other value sets up an offer.
 */
package app.mock;

import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigProductsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum;

import kotlin.jvm.functions.Function1;

public final class ProductsMock implements Function1 {
   public final MockConfig config;
   public final Boolean enabled;
   // Selects which function body invoke runs.
   public final int classId;
   public final ProductNameEnum product;

   public ProductsMock(MockConfig config, Boolean enabled, ProductNameEnum product, int classId) {
      this.classId = classId;
      this.config = config;
      this.enabled = enabled;
      this.product = product;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.classId;
      // The cast comes before the switch, so a value that is not a MockConfig fails the same way
      // in both cases; null passes through.
      MockConfig target = (MockConfig)value;
      switch(classId) {
      case 0:
         // Both helpers get the same four arguments in the same order: base config, flag, product,
         // then the target.
         return MockConfigProductsKt.withProductExpired(this.config, this.enabled, this.product, target);
      default:
         return MockConfigProductsKt.withProductOffer(this.config, this.enabled, this.product, target);
      }
   }
}
