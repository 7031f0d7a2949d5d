/*
 * Collects saved ANR report files from the reports directory and keeps those whose c() check
 * passes. It orders them with ReportComparator, sends at most the first five under "anr_reports",
 * and hands the full sorted list to ReportCallback. Nothing runs once FensaTix.isReported is true
 * for this class or while HashUtils.isRestricted() is true, and any throwable goes to
 * FensaTix.reportCrash instead of the caller.
 */
package app.anr

import app.fensatix.FensaTix
import clicks.HashUtils
import com.facebook.internal.instrument.InstrumentData
import filters.AnrFileFilter
import org.json.JSONArray
import util.misc.PkceUtils
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    val uploading =
        AtomicBoolean(false)

    @JvmStatic
    fun uploadReports() {
        if (FensaTix.isReported(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (HashUtils.isRestricted()) {
                return
            }
            val anrDir =
                PkceUtils.getReportsDirectory()
            // A null directory or listing becomes an empty array, so sendReports still runs, with
            // an empty JSON array.
            val anrFiles = anrDir?.listFiles(
                AnrFileFilter.instance
            ) ?: arrayOf()
            val reports =
                anrFiles.map { InstrumentData.a_2.a(it) }.filter { it.c() }
            val sortedReports =
                reports.sortedWith(
                    ReportComparator.instance
                )
            val validReportsArray = JSONArray()
            // Include at most 5 reports
            for (i in 0 until 5.coerceAtMost(sortedReports.size)) {
                validReportsArray.put(sortedReports[i])
            }
            PkceUtils.sendReports(
                "anr_reports", validReportsArray,
                ReportCallback(
                    sortedReports
                )
            )
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, AnrReportUploader::class.java)
        }
    }
}
