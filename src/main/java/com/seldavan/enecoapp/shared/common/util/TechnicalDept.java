/*
 * Annotation for flagging types, methods or parameters with a required reason and a priority that
 * defaults to MEDIUM; source retention drops it at compile time, so no reflection sees it.
 */
package com.seldavan.enecoapp.shared.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
public @interface TechnicalDept {
    TechnicalDept.Prio prio() default TechnicalDept.Prio.MEDIUM;

    String why();

    public static enum Prio {
        LOW,
        MEDIUM,
        HIGH;
    }
}
