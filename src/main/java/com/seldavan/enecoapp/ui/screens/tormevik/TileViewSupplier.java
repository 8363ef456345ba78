/*
 * Supplier that opens one of three TormeVik destinations from a dashboard tile view: $r8$classId 0
 * opens the intervention, 1 the home screen, and any other value the mandate details.
 */
package com.seldavan.enecoapp.ui.screens.tormevik;

import kotlin.jvm.functions.Function0;

public final class TileViewSupplier implements Function0 {
    public final int $r8$classId;
    public final TormeVikDashboardTileView $view;

    /**
     * The view is stored as given and passed to the chosen action on each invoke.
     */
    public TileViewSupplier(TormeVikDashboardTileView tormeVikDashboardTileView, int classId) {
        this.$r8$classId = classId;
        this.$view = tormeVikDashboardTileView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return TormeVikTileContent.openTormeVikIntervention(this.$view);
            case 1:
                return TormeVikTileContent.openTormeVikHome(this.$view);
            default:
                return TormeVikTileContent.openMandateDetails(this.$view);
        }
    }
}
