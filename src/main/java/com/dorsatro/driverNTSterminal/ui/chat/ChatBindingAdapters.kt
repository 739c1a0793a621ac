/*
 * Data binding adapter for the dateTime attribute. It parses MM/dd/yyyy HH:mm:ss text in the
 * default locale and shows only the HH:mm:ss part on the TextView.
 */
@file:JvmName("ChatAdapterKt")

package com.dorsatro.driverNTSterminal.ui.chat

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Calendar

@BindingAdapter(
        value = ["dateTime"],
        requireAll = true
)
fun convertDate(
        view: TextView,
        date: String
) {

    val dateInput = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    val timeFormat = SimpleDateFormat("HH:mm:ss")
    val cal = Calendar.getInstance()

    // Input that does not match the pattern makes parse throw ParseException.
    val dateObj = dateInput.parse(date)
    cal.time = dateObj

    view.text = timeFormat.format(cal.time)

}
