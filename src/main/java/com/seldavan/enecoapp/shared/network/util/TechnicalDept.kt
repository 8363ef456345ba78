package com.seldavan.enecoapp.shared.network.util

/***
 * Short hand comment to make clear for developers that there is present some not ideal behaviour
 *
 * @param prio the estimate identification on how the problem impact us later
 * @param why the reason why you think it will become a problem
 *
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class TechnicalDept(val prio: Prio = Prio.MEDIUM, val why: String) {
    /**
     * Estimated impact level of the marked behaviour.
     */
    enum class Prio {
        LOW, MEDIUM, HIGH
    }
}
