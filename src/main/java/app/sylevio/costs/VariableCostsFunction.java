/*
 * Adds one kind of variable-cost row to a VariableCostsSection for an offer product, as a function
 * of rate details and an int. The instruction fixed at construction picks low rows for 0, high
 * rows for 1 and yearly rows for any other value. The receiver, section and product are captured
 * once and passed to every call.
 */
package app.sylevio.costs;

import bf.b_2;

import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections.VariableCostsSection;
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct;
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetails;

import kotlin.jvm.functions.Function2;

public final class VariableCostsFunction implements Function2 {
    public final int $instruction;
    public final b_2 $this_receiver;
    public final OfferProduct $product;
    public final VariableCostsSection $variableCosts;

    public VariableCostsFunction(b_2 receiver, VariableCostsSection variableCostsSection, OfferProduct offerProduct, int i) {
        this.$instruction = i;
        this.$this_receiver = receiver;
        this.$variableCosts = variableCostsSection;
        this.$product = offerProduct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast and the Integer is unboxed before the switch. A wrong type or a
        // null second argument therefore fails whichever row kind is chosen.
        ProductRateDetails productRateDetails = (ProductRateDetails) obj;
        Integer num = (Integer) obj2;
        switch (this.$instruction) {
            case 0:
                return VariableCostsSection.addLowVariableRows(this.$this_receiver, this.$variableCosts, this.$product, productRateDetails, num.intValue());
            case 1:
                return VariableCostsSection.addHighVariableRows(this.$this_receiver, this.$variableCosts, this.$product, productRateDetails, num.intValue());
            default:
                return VariableCostsSection.addYearlyVariableRows(this.$this_receiver, this.$variableCosts, this.$product, productRateDetails, num.intValue());
        }
    }
}
