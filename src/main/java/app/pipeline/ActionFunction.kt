/*
 * Bundles several unrelated callbacks into one function object. kind picks the branch, payload
 * carries its data and offset its integer argument. Each branch casts p1 and payload to the types
 * it needs, so a kind paired with the wrong payload fails with ClassCastException. The prefetch
 * and placement branches return Unit, and the others return their own results.
 */
package app.pipeline

import app.compose.state.NestedPrefetchScope
import app.compose.state.PrefetchDefaults
import app.compose.state.PrefetchRequest
import focus.FocusEventNode
import focus.FocusUtils
import foundation.PrefetchSource
import layout.Placeable
import layout.PlacementScope
import snapshots.SnapshotSupport
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.ScoreModel
import com.urbanairship.android.layout.reporting.FormData
import com.urbanairship.json.JsonValue

class ActionFunction (public val payload: Any?, public val offset: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
       when (kind) {

            0 -> {
                val scope = p1 as NestedPrefetchScope
                val list = (payload as PrefetchInfo).range
                val s = SnapshotSupport.currentSnapshot()
                val observer = s?.readObserver()
                SnapshotSupport.restoreNonObservable(s, SnapshotSupport.makeCurrentNonObservable(s), observer)
                // Queues one request per index from offset to offset + count - 1, so offset 10 and
                // count 3 give 10, 11 and 12. An index is skipped when the prefetch state has no
                // handle provider.
                for (x in 0 until (list.count)) {
                    val v = offset + x

                    scope.requests.add(PrefetchRequest(scope.prefetchState.handleProvider ?: continue, v, PrefetchDefaults.constraints, scope.prefetchState.metrics))
                }
            }


            1 -> {
                val scope = p1 as NestedPrefetchScope
                val list = (payload as PrefetchSource).range
                val s = SnapshotSupport.currentSnapshot()
                val observer = s?.readObserver()
                SnapshotSupport.restoreNonObservable(s, SnapshotSupport.makeCurrentNonObservable(s), observer)

                // Same loop as kind 0, with the range read from a PrefetchSource.
                for (x in 0 until (list.count)) {
                    val v = offset + x

                    scope.requests.add(PrefetchRequest(scope.prefetchState.handleProvider ?: continue, v, PrefetchDefaults.constraints, scope.prefetchState.metrics))
                }
            }


            2 -> {
                val scope = p1 as PlacementScope
                val list = payload as ArrayList<Placeable>

                for (i in 0 until list.size) {
                    val placeable = list[i]
                    // Places each child at x 0 and centres it vertically in a height of offset:
                    // offset 100 and child height 40 give y 30.
                    PlacementScope.place(scope, placeable, 0, (offset - placeable.height) / 2)
                }
            }

            3 -> {
                val s = p1 as State.Form
                val v = payload as ScoreModel
                // The entry is valid when offset is 0 or more or the model is not required, so
                // offset -1 on a required model is invalid.
                val fd = FormData.Score(
                    v.identifier,
                    offset,
                    offset > -1 || !(v.isRequired),
                    v.attributeName,
                    JsonValue.wrap(offset)
                )
                return s.copyWithFormInput(fd)
            }


            4 -> {

                val db = p1 as SQLiteDatabase

                val values = ContentValues().apply {
                    put("timesShown", offset)
                }
                // Returns the number of campaigns rows whose timesShown was set to offset.
                return db.update("campaigns", values, "id = ? ", arrayOf(payload as String))
            }

            5 -> {
                return (p1 as MutableList<Any?>).addAll(offset, payload as Collection<Any?>)
            }
            else -> {
                // The result is also written into the payload's field, and a null result is
                // returned as false.
                val result = FocusUtils.searchFocus(p1 as FocusEventNode, offset)
                (payload as kotlin.jvm.internal.A_2).a = result
                return result ?: false
            }
       }
       return Unit
    }

    constructor(offset: Int, payload: Collection<Any?>) : this(payload, offset, 5)
}
