/*
 * One-argument function that turns a typed callback value into a call on AbstractEventKt, passing
 * along the captured handler, event and function. The selector chosen at construction fixes how
 * the argument is cast: 0 as a String, 1 as x_2, 2 as Time, 3 as a Boolean, and any other value as
 * D_2. Selector 1 and the default case both go to valueHandlerCallback.
 */
package com.seldavan.enecoapp.ui.extensions;

import Xg.D_2;
import Xg.x_2;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.ui.components.layout.EventHandler;

import kotlin.jvm.functions.Function1;

public final class EventHandlerLambda implements Function1 {
    public final int selector;
    public final EventHandler handler;
    public final AbstractEvent event;
    public final Function1 function;
    public EventHandlerLambda(EventHandler eventHandler, AbstractEvent abstractEvent, Function1 function, int selector) {
        super();
        this.selector = selector;
        this.handler = eventHandler;
        this.event = abstractEvent;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // An argument whose type does not match the selector fails with a ClassCastException at
        // the cast.
        switch (this.selector) {
            case 0: {
                return AbstractEventKt.stringHandlerCallback(this.handler, this.event, this.function, (String) object);
            }
            case 1: {
                return AbstractEventKt.valueHandlerCallback(this.handler, this.event, this.function, (x_2) object);
            }
            case 2: {
                return AbstractEventKt.timeHandlerCallback(this.handler, this.event, this.function, (Time) object);
            }
            case 3: {
                boolean booleanValue = (Boolean) object;
                return AbstractEventKt.booleanHandlerCallback(this.handler, this.event, this.function, booleanValue);
            }
            default: {
                return AbstractEventKt.valueHandlerCallback(this.handler, this.event, this.function, (D_2) object);
            }
        }
    }
}
