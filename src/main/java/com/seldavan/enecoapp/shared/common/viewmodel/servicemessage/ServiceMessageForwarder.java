/*
 * Passes values to a p_2 consumer, first casting or parsing them according to a kind fixed at
 * construction. Each call to invoke converts its argument once, passes it to the consumer's d
 * method and returns Unit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.servicemessage;

import Ng.A_2;
import Ng.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceMessageForwarder implements Function1 {
    public final int kind;

    public final A_2 consumer;

    public ServiceMessageForwarder(A_2 consumer, int kind) {
        super();
        this.kind = kind;
        this.consumer = consumer;
    }

    // The kind selects how the incoming value is converted before it is passed on.
    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0:
                {
                    ((p_2)this.consumer).d((List)item);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // parseBoolean yields true only for "true" in any letter case; any other text,
                    // or null, gives false.
                    Boolean value = Boolean.parseBoolean((String)item);
                    ((p_2)this.consumer).d(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((p_2)this.consumer).d((Integer)item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((p_2)this.consumer).d((String)item);
                    return Unit.INSTANCE;
                }
        }
    }
}
