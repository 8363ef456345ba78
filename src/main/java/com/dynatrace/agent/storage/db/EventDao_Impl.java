/*
 * Stores, deletes and queries rows of the events table. Each write method wraps this DAO and its
 * arguments in a task object. It hands that task, with the database and the caller's continuation,
 * to AuthHeaders.execute and returns that call's result unchanged. Each read method first builds
 * its SQL statement and fills in its arguments. It then passes the statement, wrapped in
 * HandleEventContinuation with a new CancellationSignal, to AuthHeaders.executeCancellable. The
 * adapter and prepared-statement fields are built once in the constructor from the same database
 * handle and stay public, and every task receives this DAO.
 */
package com.dynatrace.agent.storage.db;

import eventdb.continuations.AdvanceCheckDetailsAction;
import eventdb.continuations.DeleteAllTask;
import eventdb.continuations.DeleteEventsTask;
import eventdb.continuations.HandleEventContinuation;
import eventdb.continuations.NotificationKind;
import eventdb.continuations.PutEventContinuation;
import eventdb.continuations.PutScheduleCollector;
import eventdb.continuations.UsageDropdownContentLambda;

import text.ToStringFinisher;

import android.os.CancellationSignal;

import androidx.room.f_2;
import androidx.room.g_2;
import androidx.room.q_2;
import androidx.room.t_2;
import androidx.room.v_2;

import com.google.common.util.concurrent.t1_2;

import continuation.Continuation2;

import java.util.Collections;
import java.util.List;

import dbexec.AuthHeaders;

public final class EventDao_Impl implements EventDao {
  public final q_2 __db;

  public final g_2 __insertionAdapterOfEventRecord;

  public final f_2 __deletionAdapterOfEventRecord;

  public final v_2 __preparedStmtOfDeleteOutdated;

  public final v_2 __preparedStmtOfDeleteAll;

  /**
   * Every helper below is built from the one database handle passed here, so all statements and
   * adapters act on the same database.
   */
  public EventDao_Impl(final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventRecord = new PutScheduleCollector(__db);
    // the trailing number selects which statement the shared helper class builds
    this.__deletionAdapterOfEventRecord = new NotificationKind(__db, 0);
    // The two UsageDropdownContentLambda instances differ only in their trailing number: 0 goes
    // with the outdated-delete field and 1 with the delete-all field.
    this.__preparedStmtOfDeleteOutdated = new UsageDropdownContentLambda(__db, 0);
    this.__preparedStmtOfDeleteAll = new UsageDropdownContentLambda(__db, 1);
  }

  /**
   * Returns an immutable empty list, so this DAO declares no required converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object put(final EventRecord eventRecord, final Continuation2 $completion) {
    return AuthHeaders.execute(__db, new PutEventContinuation(0, this, eventRecord), $completion);
  }

  @Override
  public Object delete(final List<EventRecord> eventRecords,
      final Continuation2 $completion) {
    // delete and deleteById share DeleteEventsTask and differ only in the list they pass and the
    // trailing number: 1 here for whole records, 0 in deleteById for ids.
    return AuthHeaders.execute(__db, new DeleteEventsTask(this, eventRecords, 1), $completion);
  }

  @Override
  public Object deleteAll(final Continuation2 $completion) {
    return AuthHeaders.execute(__db, new DeleteAllTask(this, 0), $completion);
  }

  @Override
  public Object deleteById(final List<Long> ids, final Continuation2 $completion) {
    return AuthHeaders.execute(__db, new DeleteEventsTask(this, ids, 0), $completion);
  }

  @Override
  public Object deleteOutdated(final long timestampBefore, final long sizeLimit,
      final Continuation2 $completion) {
    // The task receives sizeLimit before timestampBefore, the reverse of this method's parameter
    // order, so keep the two longs in this order when editing either side.
    return AuthHeaders.execute(__db, new AdvanceCheckDetailsAction(this, sizeLimit,
        timestampBefore), $completion);
  }

  @Override
  public Object fetchEventMetadata(final boolean isPriorityData, final int limit,
      final Continuation2 $completion) throws Exception {
    final String _sql = "SELECT id, timestamp, isPriorityData, eventSizeBytes FROM events WHERE isPriorityData = ? LIMIT ?";
    final t_2 _statement = t_2.a(2, _sql);
    // Argument positions start at 1 and follow the two ? markers in order. isPriorityData goes to
    // position 1 as 1 or 0, and limit goes to position 2. Example: fetchEventMetadata(true, 50)
    // passes 1 and 50, asking for at most 50 priority rows.
    int _argIndex = 1;
    final int _tmp = isPriorityData ? 1 : 0;
    _statement.W(_argIndex, _tmp);
    _argIndex = 2;
    _statement.W(_argIndex, limit);
    // Each call makes its own signal. Each of the three reads passes HandleEventContinuation a
    // different trailing number: 0 here, 1 for fetchEventRecordByIds and 2 for getAll.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AuthHeaders.executeCancellable(__db, _cancellationSignal, new HandleEventContinuation(this,
        _statement, 0), $completion);
  }

  @Override
  public Object fetchEventRecordByIds(final List<Long> ids,
      final Continuation2 $completion) throws Exception {
    final StringBuilder _stringBuilder = ToStringFinisher.newBuilder("SELECT * FROM events WHERE id IN (");
    final int _inputSize = ids.size();
    t1_2.h(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, one per id. Example: ids [7, 9] give a count of 2,
    // with 7 at position 1 and 9 at position 2. An empty list gives a count of 0 and the loop
    // passes nothing, while a null list throws at ids.size().
    final int _argCount = 0 + _inputSize;
    final t_2 _statement = t_2.a(_argCount, _sql);
    int _argIndex = 1;
    // The loop unboxes each Long to long, so a null element throws NullPointerException.
    for (long _item : ids) {
      _statement.W(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AuthHeaders.executeCancellable(__db, _cancellationSignal, new HandleEventContinuation(this,
        _statement, 1), $completion);
  }

  @Override
  public Object getAll(final Continuation2 $completion) throws Exception {
    final String _sql = "SELECT * FROM events";
    // The query has no ? markers, so the statement is created with an argument count of 0.
    final t_2 _statement = t_2.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AuthHeaders.executeCancellable(__db, _cancellationSignal, new HandleEventContinuation(this,
        _statement, 2), $completion);
  }
}
