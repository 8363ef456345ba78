package app.telvebex;

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferDatabaseModel;
import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepositoryImpl;
import com.seldavan.enecoapp.ui.extensions.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function1;

import l2.PopUpToBuilder;

/**
 * Two callbacks sharing one boolean. Kind 0 applies the flag to a MitaNexOfferDatabaseModel;
 * any other kind passes it with a PopUpToBuilder to popUpToTopBuilder.
 */
public final class MitaNexOfferCallback implements Function1 {
    public final int kind;
    public final boolean flag;

    public MitaNexOfferCallback(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MitaNexRepositoryImpl.applyServiceProductInsightsEnabled(this.flag, (MitaNexOfferDatabaseModel) obj);
            default:
                return NavOptionsBuilderKt.popUpToTopBuilder(this.flag, (PopUpToBuilder) obj);
        }
    }
}
