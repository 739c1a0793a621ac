/*
 * Row kinds of the reports list: a date header carrying its total, or one report.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse

sealed class ItemTypes {
    data class TitleItem(val date: String, val total: String) : ItemTypes()
    data class ReportItem(val report: ReportResponse) : ItemTypes()
}
