/*
 * Sanitises one JSON attribute with the function that mode selects. Modes 0 to 4 map to e, b, c, d
 * and a of JsonAttributeSanitationKt, and the helper's result is returned unchanged.
 */
package app.talmetec.reflect;

import com.dynatrace.agent.events.enrichment.AttributeSanitizer;
import com.dynatrace.agent.events.enrichment.JsonAttribute;
import com.dynatrace.agent.events.enrichment.JsonAttributeSanitationKt;

public final class JsonAttributeSanitizer implements AttributeSanitizer {

    /**
     * Fixed at construction; negative values and anything above 4 select g.
     */
    public final int mode;

    public JsonAttributeSanitizer(int i){
        mode=i;
    }

    @Override
    public JsonAttribute sanitize(JsonAttribute attr){

        switch (mode){
            case 0:return JsonAttributeSanitationKt.e(attr);
            case 1:return JsonAttributeSanitationKt.b(attr);
            case 2:return JsonAttributeSanitationKt.c(attr);
            case 3: return JsonAttributeSanitationKt.d(attr);
            case 4: return JsonAttributeSanitationKt.a(attr);
            default: return JsonAttributeSanitationKt.g(attr);
        }

    }
}
