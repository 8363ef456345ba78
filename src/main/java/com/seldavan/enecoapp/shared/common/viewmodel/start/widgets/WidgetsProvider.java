/*
 * Contract for a source of widgets: a flow of widget lists, each entry a Loadable of widget
 * properties, plus a handler that maps an event to an Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets;

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetComponent;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WidgetsProvider<Event extends WidgetsViewModel.Event, Action extends WidgetsViewModel.Action> {
    /**
     * Returns null when the event yields no Action; it accepts any WidgetsViewModel.Event, not
     * only this provider's Event type.
     */
    @Nullable
    Action handleEvent(@NotNull WidgetsViewModel.Event event);

    @NotNull
    Flow<List<Loadable<WidgetComponent.Properties<Event>, Event>>> getWidgets();
}
