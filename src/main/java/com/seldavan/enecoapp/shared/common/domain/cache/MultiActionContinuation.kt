/*
 * The id chooses one of nine small actions. These are releasing a cache mutex, merging a list with
 * a set, building view-model outputs, checking a date range, calling a captured function,
 * appending to a list, or logging a campaign failure. Only branches 0, 1, 6 and the fallback read
 * captured, and only 0 and 1 read lockHeld. The id must therefore match what was captured, or the
 * casts throw.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate

/**
 * Shared body for several two-argument flow operators; [id] selects which one runs.
 */
public class MultiActionContinuation(
  private val id: Int,
  private val captured: Any? = null,
  private val lockHeld: Ref.BooleanRef? = null,
) {
  @Suppress("UNCHECKED_CAST")
  public suspend fun invoke(first: Any?, second: Any?): Any? {
    when (id) {
      // Releases the cache mutex if this collector still holds it
      0 -> {
        val cache = captured as BlockedCache<*>
        // The flag, not isLocked, decides whether to unlock. Clearing it means a repeated call
        // cannot unlock a mutex that another load has taken since.
        if (cache.mutex.isLocked) {
          // A null lockHeld throws here, but only while the mutex is locked.
          val held = lockHeld!!
          if (held.element) {
            cache.mutex.unlock()
            held.element = false
          }
        }
        return Unit
      }
      // Releases the collection cache mutex if this collector still holds it
      1 -> {
        val cache = captured as BlockedCacheCollection<*>
        if (cache.mutex.isLocked) {
          val held = lockHeld!!
          if (held.element) {
            cache.mutex.unlock()
            held.element = false
          }
        }
        return Unit
      }
      2 -> {
        val list = first as List<Any?>?
        val set = second as Set<Any?>
        // A null list counts as empty, and duplicates are kept: [a] with {a, b} gives [a, a, b].
        return (list ?: emptyList()) + set
      }
      3 -> {
        return Pair(
          first as CommonDataContainer<*>,
          second as ChooseBoilerComfortSubscriptionViewModelOutput,
        )
      }
      4 -> {
        val profile = first as Profile
        val state = second as CommonLoadingState
        // A missing name or mobile number becomes an empty string.
        val name = profile.person?.name ?: ""
        val mobilePhoneNumber = profile.contact.mobilePhoneNumber ?: ""
        return NbaCustomerContactViewModelOutput(name, mobilePhoneNumber, state)
      }
      // Whether today lies within the given inclusive date range
      5 -> {
        val startDate = first as LocalDate?
        val endDate = second as LocalDate?
        val today = getLocalDate(Clock.System.now())
        // Both bounds are required and inclusive: start equal to end equal to today gives true,
        // and a null bound gives false.
        return startDate != null && endDate != null && today >= startDate && today <= endDate
      }
      // Only the second argument reaches the captured function, and its result is discarded.
      6 -> {
        (captured as Function1<Any?, Any?>).invoke(second)
        return Unit
      }
      7 -> {
        // Appends in place and returns the same list, so the accumulator is mutated rather than
        // copied.
        val list = first as MutableList<Any?>
        list.add((second as Pair<*, *>).second)
        return list
      }
      else -> {
        // Every id outside 0 to 7 lands here. The feedbackId text is used only when
        // localizedMessage is null.
        val error = second as Throwable
        Logger.logInfo(
          error.localizedMessage
            ?: "Failure submitting a campaign patch for feedbackId ${(captured as CampaignSubmissionManager).feedbackId}"
        )
        return Unit
      }
    }
  }
}
