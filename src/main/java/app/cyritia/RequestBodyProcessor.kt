/*
 * Runs several coroutine bodies from a single suspend-lambda class, picking one by caseId and
 * driving it as a resumable state machine keyed by label. invoke builds a fresh instance for each
 * call, puts the call's arguments or the captured value into saved0 and saved1, and starts it with
 * a successful Unit result. invokeSuspend dispatches on caseId and then on label. Branch 0 runs up
 * to the first suspending call, setting label first so that a later resume enters the next branch;
 * COROUTINE_SUSPENDED is handed straight back to the caller. The bodies adapt message bodies, wire
 * up jobs, emit mapped values to collectors and chain API calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cyritia

import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingMapper
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheKt
import com.seldavan.enecoapp.shared.common.domain.cache.UserBlockedCacheData
import com.seldavan.enecoapp.shared.common.model.mitanex.FetchProfileLambda
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponseKt
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.lorrovia.sdk.ubform.db.campaign.CampaignDaoImpl
import com.lorrovia.sdk.ubform.db.campaign.`CampaignDaoImpl$getAll$3$invokeSuspend$$inlined$map$1`
import io.ktor.utils.io.ByteReadChannel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import java.io.InputStream
import kotlin.Result

/**
 * Acts as a three-argument suspend function: two values plus the completion continuation.
 */
class RequestBodyProcessor : SuspendLambda, Function3<Any?, Any?, Continuation<Any?>?, Any?> {

	/**
	 * Picks which body invoke and invokeSuspend run; it is fixed at construction and never
	 * changes.
	 */
	@JvmField
	val caseId: Int

	/**
	 * Step of the state machine. 0 means not started, each higher value means resume after that
	 * numbered suspension point, and any value a body does not expect throws
	 * IllegalStateException.
	 */
	@JvmField
	var label = 0

	/**
	 * Holds the first argument or the receiver. Some bodies clear it before suspending and others
	 * keep it because their resume branch reads it back.
	 */
	@JvmField
	var saved0: Any? = null

	/**
	 * Holds the second argument or the captured object, such as a model, DAO or block, that later
	 * copies inherit through invoke.
	 */
	@JvmField
	var saved1: Any? = null

	/**
	 * Used for bodies whose two inputs are filled in after construction by invoke.
	 */
	constructor(arity: Int, completion: Continuation<Any?>?, caseId: Int) : super(arity, completion) {
		this.caseId = caseId
	}

	/**
	 * Stores both captured values up front; invoke reuses them for bodies 3 and 4 and ignores its
	 * own arguments.
	 */
	constructor(start: A.m0_2, block: A.i0_2, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
		this.caseId = caseId
		saved0 = start
		saved1 = block
	}

	/**
	 * Keeps only the captured object in saved1, and invoke sets saved0 to the first argument
	 * afterwards.
	 */
	constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
		this.caseId = caseId
		saved1 = captured
	}

	/**
	 * Each call runs on a new instance, so the template object keeps label 0 and overlapping calls
	 * never share state.
	 */
	override fun invoke(p1: Any?, p2: Any?, completion: Continuation<Any?>?): Any? = when (caseId) {
		0 -> {
			val copy = RequestBodyProcessor(3, completion, 0)
			copy.saved0 = p1
			copy.saved1 = p2
			copy.invokeSuspend(Result.success(Unit))
		}
		1 -> {
			val copy = RequestBodyProcessor(3, completion, 1)
			copy.saved0 = p1
			copy.saved1 = p2
			copy.invokeSuspend(Result.success(Unit))
		}
		2 -> {
			val copy = RequestBodyProcessor(saved1, completion, 2)
			copy.saved0 = p1
			copy.invokeSuspend(Result.success(Unit))
		}
		3, 4 -> {
			val copy = RequestBodyProcessor(saved0 as Q.z_2, saved1 as A.i0_2, completion, caseId)
			copy.invokeSuspend(Result.success(Unit))
		}
		5 -> {
			val copy = RequestBodyProcessor(3, completion, 5)
			copy.saved0 = p1
			copy.saved1 = p2
			copy.invokeSuspend(Result.success(Unit))
		}
		6, 8, 9 -> {
			val copy = RequestBodyProcessor(saved1, completion, caseId)
			copy.saved0 = p1
			copy.invokeSuspend(Result.success(Unit))
		}
		7 -> {
			val copy = RequestBodyProcessor(saved1, completion, 7)
			copy.saved0 = p1
			copy.invokeSuspend(Result.success(Unit))
		}
		else -> {
			// Any caseId outside 0 to 9 is normalised to 10, which invokeSuspend's fallback branch
			// handles.
			val copy = RequestBodyProcessor(saved1, completion, 10)
			copy.saved0 = p1
			copy.invokeSuspend(Result.success(Unit))
		}
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val COROUTINE_SUSPENDED = COROUTINE_SUSPENDED
		when (caseId) {
			0 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val _this = saved0 as Sd.e_2
						val envelope = saved1 as Jd.c_2
						// If the attribute lookup finds no handler, the body ends without calling
						// c, so nothing is passed on.
						val handler = envelope.a().c().attributes.d(Ed.e_2.b) as Function3<*, *, *, *>?
							?: return Unit
						val source = envelope.b()
						val ctx = envelope.coroutineContext
						val headers = envelope.headers
						// A missing header yields null, while a non-numeric value makes toLong
						// throw NumberFormatException out of the coroutine.
						val contentLength = headers.get("Content-Length")?.toLong()
						val flowBody = Kd.b_2.a(source, ctx, contentLength, handler)
						val newEnv = nf.a_2.g0(envelope.a(), flowBody).d()
						// The receiver is dropped before suspending because branch 1 only needs
						// the result.
						saved0 = null
						label = 1
						val r = _this.c(this, newEnv)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			1 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val _this = saved0 as Sd.e_2
						val envelope = saved1 as Jd.d_2
						val typeInfo = envelope.a
						val payload = envelope.b
						// Payloads that are not a ByteReadChannel end the body without calling c.
						if (payload !is ByteReadChannel) return Unit
						// Only an InputStream request is rewrapped. For any other type, label
						// stays 0 and the body returns Unit without calling c.
						if (typeInfo.a == InputStream::class) {
							val job = (_this.a_3 as zd.b_2).coroutineContext.get(Lg.f0_2.a) as Lg.g0_2?
							val nativeStream = io.ktor.utils.io.jvm.javaio.i_2(job, payload)
							val replaced = Jd.d_2(typeInfo, Ed.n_2(nativeStream, _this))
							saved0 = null
							label = 1
							val r = _this.c(this, replaced)
							if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			2 -> {
				val state: Lg.r_2
				var failure: Throwable? = null
				when (label) {
					0 -> {
						result.getOrThrow()
						val _this = saved0 as Sd.e_2
						val parent = (_this.a_3 as Hd.e_2).e
						val platform = Lg.y0_2(parent)
						val job = (saved1 as yd.c_2).d.get(Lg.f0_2.a)!! as Lg.g0_2
						// the new job follows the client job and drops that link once it completes
						val disposer = job.A(A.N_2(platform, 8))
						platform.A(Bd.m_2(disposer, 1))
						// state is assigned before the try so that the failure handling below can
						// reach it whether the call throws at once or fails on resume.
						state = platform
						try {
							(_this.a_3 as Hd.e_2).e = platform
							// The new job is saved in saved0 so that branch 1 can restore it into
							// state after resuming.
							saved0 = platform
							label = 1
							val r = _this.b(this)
							if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						} catch (e: Throwable) {
							failure = e
						}
					}
					1 -> {
						state = saved0 as Lg.r_2
						try {
							result.getOrThrow()
						} catch (e: Throwable) {
							failure = e
						}
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// A failure is passed to T wrapped in Lg.t_2 and then rethrown. n0 runs in the
				// finally block, so it is called even if T throws, and on success n0 is the only
				// call made.
				if (failure != null) {
					try {
						(state as Lg.i0_2).T(Lg.t_2(failure, false))
						throw failure
					} finally {
						(state as Lg.i0_2).n0()
					}
				}
				(state as Lg.i0_2).n0()
				return Unit
			}
			3 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						// Takes b from the captured value and passes it to the block. The block's
						// result is discarded and the body returns Unit, which is the same as body
						// 4.
						val v = (saved0 as Q.z_2).b
						label = 1
						val r = (saved1 as A.i0_2).invoke(v, this)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			4 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val v = (saved0 as Q.z_2).b
						label = 1
						val r = (saved1 as A.i0_2).invoke(v, this)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			5 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val collector = saved0 as Og.k_2
						val userBlocked = saved1 as UserBlockedCacheData
						val mapped: CommonDataContainer = BlockedCacheKt.asCommonDataContainer(userBlocked.getData())
						saved0 = null
						label = 1
						val r = collector.emit(mapped, this)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			6 -> {
				val model = saved1 as MitaNexModelImpl
				var value: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val consumerKey = saved0 as String
						val api: CyriTia = model.getRoot().getApi()
						label = 1
						value = api.unsubscribeMitaNex(consumerKey, this)
						if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					// Labels 1 and 2 both read the value from the resumed result, and the label
					// check below decides whether flatMap still has to run.
					1, 2 -> value = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// For example, resuming at label 1 with the unsubscribe response runs flatMap with
				// FetchProfileLambda. Resuming at label 2 skips straight to map with the flatMap
				// result.
				if (label == 1) {
					val response = value as ApiResponse<*>
					val next = FetchProfileLambda(model, null)
					label = 2
					value = ApiResponseKt.flatMap(response, next, this)
					if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// Every finished path ends here, so the caller always gets the response
				// transformed by OnboardingMapper(29) and never a raw one.
				return ApiResponseKt.map(value as ApiResponse<*>, OnboardingMapper(29))
			}
			7 -> {
				val collector: Og.k_2
				val value: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						collector = saved0 as Og.k_2
						val deleted = (saved1 as CampaignDaoImpl).deleteAll()
						val mapped = `CampaignDaoImpl$getAll$3$invokeSuspend$$inlined$map$1`(deleted)
						// The collector stays in saved0 across this suspension because branch 1
						// needs it to emit the value.
						saved0 = collector
						label = 1
						value = Og.w_2.G(mapped, this)
						if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					1 -> {
						collector = saved0 as Og.k_2
						value = result.getOrThrow()
					}
					// Label 2 means the emit has already finished, so only a failure in the result
					// remains to surface.
					2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Cleared before the final suspension since nothing reads the collector after
				// emit.
				saved0 = null
				label = 2
				val r = collector.emit(value, this)
				if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				return Unit
			}
			8 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val intakeKey = saved0 as String
						val api: CyriTia = (saved1 as SolarCyriTiaModelImpl).getRoot().getApi()
						label = 1
						val r = api.requestForIntake(intakeKey, this)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						// Bodies 8 and 9 return the API result directly, either the immediate
						// value or, via branch 1, the resumed one.
						return r
					}
					1 -> return result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			9 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val leadKey = saved0 as String
						val api: CyriTia = (saved1 as ProductsCyriTiaModel).getRoot().getApi()
						label = 1
						val r = api.heatPumpLead(leadKey, this)
						if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						return r
					}
					1 -> return result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			else -> {
				val task: Sd.e_2
				var failure: Throwable? = null
				when (label) {
					0 -> {
						result.getOrThrow()
						task = saved0 as Sd.e_2
						try {
							// The task is put back into saved0 so that branch 1 can recover it
							// after a resume.
							saved0 = task
							label = 1
							val r = task.b(this)
							if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						} catch (e: Throwable) {
							failure = e
						}
					}
					1 -> {
						task = saved0 as Sd.e_2
						try {
							result.getOrThrow()
						} catch (e: Throwable) {
							failure = e
						}
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Before the failure is rethrown, d is called on the task's a_3 and the handler
				// list registered for the Kd.b_2.d event is looked up. A null list skips the walk.
				if (failure != null) {
					val monitor = (saved1 as yd.c_2).j
					val event = Kd.b_2.d
					(task.a_3 as zd.b_2).d()
					val handlers = (monitor.b as Pd.a_2).a(event) as Lg.r0_2?
					if (handlers != null) {
						// walks the handler list of the event without invoking any handler
						var node = Qg.i_2.a_3.get(handlers) as Qg.i_2
						while (node != handlers) {
							node = node.f()
						}
					}
					throw failure
				}
				return Unit
			}
		}
	}
}
