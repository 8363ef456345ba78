/*
 * Connects Play Services Task callbacks to a TaskDispatcher continuation. onSuccess and onFailure
 * resume with the result or exception for any kind, and only onComplete depends on kind. With kind
 * 4, onComplete tells apart an exception, a cancellation and a success. Every other kind treats an
 * unsuccessful task as an FCM-token error.
 */
package app.appupdate

import dispatch.TaskDispatcher
import logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class TaskContinuationListener(
    val continuation: TaskDispatcher,
    val kind: Int,
) : OnSuccessListener<Any?>, OnFailureListener, OnCompleteListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> continuation.resumeWith(Result.success(result))
            else -> continuation.resumeWith(Result.success(result))
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            1 -> continuation.resumeWith(Result.failure(exception))
            else -> continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            4 -> {
                // The exception is checked before isCanceled. A task with both an exception and a
                // cancel flag therefore resumes as a failure, not a cancellation.
                val e = task.exception
                if (e != null) {
                    continuation.resumeWith(Result.failure(e))
                } else if (task.isCanceled) {
                    continuation.cancel(null)
                } else {
                    continuation.resumeWith(Result.success(task.result))
                }
            }
            else -> {
                // On failure the continuation is resumed with an error and nothing more is done.
                if (!task.isSuccessful) {
                    AppLogger.error("Error getting FCM token")
                    // The task's own exception is not passed on. The continuation gets a new
                    // RuntimeException with the same fixed message that was logged.
                    continuation.resumeWith(Result.failure(RuntimeException("Error getting FCM token")))
                    return
                }
                // Exceptions from reading the result are swallowed here.
                try {
                    continuation.resumeWith(Result.success(task.result))
                } catch (_: Exception) {
                }
            }
        }
    }
}
