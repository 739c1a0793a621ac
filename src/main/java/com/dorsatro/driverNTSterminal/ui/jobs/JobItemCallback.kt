/*
 * Tells the list's differ which rows match and which need redrawing. Two rows are the same item
 * when their ids are equal. Their contents count as unchanged when the addresses, times, phones,
 * client phones and status code all match, so a change in any other Job field does not redraw the
 * row. Each content check is logged.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import androidx.recyclerview.widget.DiffUtil
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import timber.log.Timber

class JobItemCallback : DiffUtil.ItemCallback<Job>() {
    override fun areItemsTheSame(oldItem: Job, newItem: Job): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * contentEquals compares client phones element by element, so equal numbers held in a new
     * object still count as unchanged.
     */
    override fun areContentsTheSame(oldItem: Job, newItem: Job): Boolean {

        Timber.i("old: $oldItem new: $newItem")

        return oldItem.addressTo == newItem.addressTo &&
                oldItem.addressFrom == newItem.addressFrom &&
                oldItem.pickUpTime == newItem.pickUpTime &&
                oldItem.scheduleTime == newItem.scheduleTime &&
                oldItem.appTime == newItem.appTime &&
                oldItem.phoneFrom == newItem.phoneFrom &&
                oldItem.phoneTo == newItem.phoneTo &&
                oldItem.client.phones.contentEquals(newItem.client.phones) &&
                oldItem.status.code == newItem.status.code

    }
}
