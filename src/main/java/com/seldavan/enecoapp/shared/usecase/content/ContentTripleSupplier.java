/*
 * Lazily builds three content groups for GetContentForLabelsUseCaseImpl and returns them together
 * in a TripleResult. The three ContentGroupBuilder instances and the owning use case are captured
 * at construction. Each invoke asks every builder for its default_ value using the use case's
 * languageProvider, so the language is read when invoke runs, not when the supplier is created.
 */
package com.seldavan.enecoapp.shared.usecase.content;

import com.seldavan.enecoapp.shared.core.result.TripleResult;
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder;

import kotlin.jvm.functions.Function0;

public final class ContentTripleSupplier implements Function0 {
    public final ContentGroupBuilder $firstGroup;
    public final ContentGroupBuilder $secondGroup;
    public final ContentGroupBuilder $thirdGroup;
    public final GetContentForLabelsUseCaseImpl this$0;

    public ContentTripleSupplier(ContentGroupBuilder contentGroupBuilder, ContentGroupBuilder contentGroupBuilder2, ContentGroupBuilder contentGroupBuilder3, GetContentForLabelsUseCaseImpl getContentForLabelsUseCaseImpl) {
        this.$firstGroup = contentGroupBuilder;
        this.this$0 = getContentForLabelsUseCaseImpl;
        this.$secondGroup = contentGroupBuilder2;
        this.$thirdGroup = contentGroupBuilder3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Groups are built in first, second, third order, matching their positions in the
        // TripleResult.
        Object contentGroup = this.$firstGroup.default_(this.this$0.languageProvider);
        return new TripleResult<>(
                contentGroup,
                this.$secondGroup.default_(this.this$0.languageProvider),
                this.$thirdGroup.default_(this.this$0.languageProvider));
    }
}
