/*
 * Supplies enrichment attributes by returning whatever EnrichmentPipelineKt.a() produces, calling
 * it afresh on every supply().
 */
package app.talmetec.reflect;

import com.dynatrace.agent.events.enrichment.AttributeSupplier;
import com.dynatrace.agent.events.enrichment.EnrichmentPipelineKt;

import java.util.List;

public final class EnrichmentAttributeSupplier implements AttributeSupplier {
    @Override
    public List supply() {
        return EnrichmentPipelineKt.a();
    }
}
