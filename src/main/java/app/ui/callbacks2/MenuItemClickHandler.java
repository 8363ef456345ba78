/*
 * Forwards a popup menu click to a static handler for one of two menu types. It passes the stored
 * target and the clicked item, and returns that handler's boolean.
 */
package app.ui.callbacks2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.seldavan.enecoapp.common.views.BasicPopupMenu;
import com.seldavan.enecoapp.consumption.energyselection.EnergyTypePopupMenu;

// Menu click listener shared by several popup menus; kind selects the target menu type.
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 routes to EnergyTypePopupMenu. Any other value, negatives included, routes to
     * BasicPopupMenu.
     */
    public final int kind;
    /**
     * Cast to the menu type that kind picks. A mismatch throws ClassCastException on the first
     * click, not at construction.
     */
    public final Object target;

    public MenuItemClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:  return EnergyTypePopupMenu.onMenuItemSelected((EnergyTypePopupMenu) target, item);
            default: return BasicPopupMenu.onMenuItemClick((BasicPopupMenu) target, item);
        }
    }
}
