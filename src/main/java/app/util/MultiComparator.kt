/*
 * Supplies one Comparator whose ordering is chosen once by the constructor's kind and then
 * dispatched in compare on every call. Each branch casts both arguments to the type that ordering
 * expects, so a comparator built for one kind must only see elements of that type. Some branches
 * compare fields inline and the rest delegate to static helpers on the compared types.
 */
package app.util

import layout.LayoutEntry

import sorting.SortKeys

import model.SortEntry

import android.view.View

import scheduling.PutScheduleCollector

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.TargetIndexMatcher
import com.google.firebase.firestore.model.mutation.MutationBatch
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.urbanairship.android.layout.widget.WeightlessLinearLayout

import fields.RealmFieldInfo

import java.io.File
import java.util.Comparator

// Shared comparator; `kind` selects which ordering is applied.
class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {
    /**
     * A kind with no branch, such as a negative value or one above 25, falls through to the final
     * else branch.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // The arguments are swapped, so larger Longs sort first: 5 versus 3 returns negative.
            13 -> (o2 as Long).compareTo(o1 as Long)
            11 -> {
                val e1 = o1 as com.google.firebase.firestore.local.a_2
                val e2 = o2 as com.google.firebase.firestore.local.a_2
                // Orders by field a and uses field b only to break ties.
                val x = e1.a.compareTo(e2.a)
                if (x == 0) Util.compareIntegers(e1.b, e2.b) else x
            }
            12 -> {
                val e1 = o1 as com.google.firebase.firestore.local.a_2
                val e2 = o2 as com.google.firebase.firestore.local.a_2
                // Does the reverse of kind 11, ordering by b first and then by a.
                val x = Util.compareIntegers(e1.b, e2.b)
                if (x == 0) e1.a.compareTo(e2.a) else x
            }
            10 -> CrashlyticsReportPersistence.c(o1 as File, o2 as File)
            9 -> CrashlyticsReportPersistence.d(o1 as File, o2 as File)
            // Uses the first element's own compareTo directly, with no helper in between.
            23 -> (o1 as Comparable<Any?>).compareTo(o2 as Comparable<*>)
            22 -> Util.a(o1 as Comparable<Any?>, o2 as Comparable<Any?>)
            21 -> AsyncQueue.a(o1 as AsyncQueue.DelayedTask, o2 as AsyncQueue.DelayedTask)
            20 -> TargetIndexMatcher.a(o1 as FieldFilter, o2 as FieldFilter)
            19 -> FieldIndex.IndexOffset.a(o1 as MutableDocument, o2 as MutableDocument)
            18 -> FieldIndex.a(o1 as FieldIndex, o2 as FieldIndex)
            17 -> (o1 as DocumentKey).compareTo(o2 as DocumentKey)
            16 -> Document.a(o1 as Document, o2 as Document)
            15 -> {
                val mutationBatch1 = o1 as MutationBatch
                val mutationBatch2 = o2 as MutationBatch
                Util.compareIntegers(
                    mutationBatch1.batchId,
                    mutationBatch2.batchId
                )
            }
            14 -> {
                val index1 = o1 as FieldIndex
                val index2 = o2 as FieldIndex
                // Lower index-state sequence numbers come first, and equal sequence numbers fall
                // back to the collection-group name.
                val cmp = index1.getIndexState().getSequenceNumber()
                    .compareTo(index2.getIndexState().getSequenceNumber())
                if (cmp == 0) index1.getCollectionGroup().compareTo(index2.collectionGroup) else cmp
            }
            8 -> SessionReportingCoordinator.c(
                o1 as CrashlyticsReport.CustomAttribute,
                o2 as CrashlyticsReport.CustomAttribute
            )
            // The files are swapped, so the most recently modified file sorts first.
            7 -> java.lang.Long.compare(
                (o2 as File).lastModified(),
                (o1 as File).lastModified()
            )
            6 -> (o1 as Double).compareTo(o2 as Double)
            // nulls sort last
            5 -> if (o1 === o2) 0 else if (o1 == null) 1 else if (o2 == null) -1 else PutScheduleCollector.comparator.compare(o1, o2)
            4 -> (o1 as SortEntry).order.compareTo((o2 as SortEntry).order)
            3 -> {
                val info1 = o1 as RealmFieldInfo
                val info2 = o2 as RealmFieldInfo
                (info1.end as Number).toInt() - (info1.start as Number).toInt() -
                    ((info2.end as Number).toInt() - (info2.start as Number).toInt())
            }
            // Whatever Number the shared comparison function returns is truncated to Int.
            2 -> (SortKeys.comparison.invoke(o1, o2) as Number).toInt()
            1 -> {
                val le1 = o1 as LayoutEntry
                val le2 = o2 as LayoutEntry
                val y1 = le1.bounds.rect.y
                val y2 = le2.bounds.rect.y

                // Entries sort top to bottom by rect y, and entries on the same y are ordered by
                // their sortKey.
                if (y1 == y2) {
                    le1.sortKey().compareTo(le2.sortKey())
                } else {
                    y1.compareTo(y2)
                }
            }
            0 -> {
                val v1 = o1 as ByteArray
                val v2 = o2 as ByteArray

                // A shorter array always sorts first, whatever its contents: a 2-byte array comes
                // before any 3-byte array.
                if (v1.size != v2.size) {
                    return v1.size - v2.size
                }
                for (i in v1.indices) {
                    val c1 = v1[i]
                    val c2 = v2[i]
                    if (c1 != c2) {
                        // Bytes are signed, so 0x7F against 0x80, which is -128, gives 127 -
                        // (-128) = 255 and the 0x7F array sorts after.
                        return c1 - c2
                    }
                }

                0
            }
            25 -> WeightlessLinearLayout.a(o1 as View, o2 as View)
            24 -> InAppMessageStreamManager.u(o1 as CampaignProto.ThickContent, o2 as CampaignProto.ThickContent)
            else -> WeightlessLinearLayout.b(o1 as View, o2 as View)
        }
    }
}
