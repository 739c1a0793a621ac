/*
 * Maps each push event name to a type. Some types also get an android.resource URI, built from the
 * application id and a raw resource id. Types with a null uri have no bundled raw resource.
 */
package com.dorsatro.driverNTSterminal.datamodel

import com.dorsatro.driverNTSterminal.BuildConfig
import com.dorsatro.driverNTSterminal.R

enum class PushTypes(val eventName: String, val uri: String?) {
    NEW_TASK("new_task", "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.new_order}"),
    RELEASE_TASK(
        "release_task",
        "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.release_job}"
    ),
    CANCEL_TASK("cancel_task", "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.cancel}"),
    DISPATCH_MESSAGE(
        "dispatch_message",
        "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.dispatch_message}"
    ),
    INFO_MESSAGE("info_message", null),
    UPDATE_APP("update_app", null),
    EXIT_APP("exit_app", null),
    RELOGIN_DRIVER("relogin_driver", null),
    LOGOUT_DRIVER("logout_driver", null),
    CALL_OUT("call_out", "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.call}"),
    UPDATE_JOBS("update_jobs", null),
    SCHEDULE_TERMINATED("schedule_terminated", null);

    companion object {
        /**
         * Matches the event name exactly and is case-sensitive, so an unknown or differently cased
         * name yields null.
         */
        fun getType(data: String): PushTypes? {
            return values().find { it.eventName == data }
        }
    }
}
