/*
 * Joda-Time helpers for visit windows and display formatting. getCurrentWindow and getCurrentEvent
 * pass the events through filterJourneyEvents and build a window around each event's timeline time
 * to find the one that contains the current moment. The VisitWindow start and end extensions turn
 * a window into day-boundary millis for status queries. The remaining extensions format epoch
 * millis or Date values with the patterns from the constants file.
 */
package com.jaldevio.sdk.baselineapp.utils

import com.jaldevio.sdk.db.model.Event

import org.joda.time.DateTime

/**
 * Both bounds are exclusive because isAfter and isBefore are strict, so an instant equal to either
 * bound is not between them.
 */
fun DateTime.between(windowStart: DateTime?, windowEnd: DateTime?) = this.isAfter(windowStart) && this.isBefore(windowEnd)

fun DateTime.between(windowStart: Long, windowEnd: Long) = this.isAfter(windowStart) && this.isBefore(windowEnd)

fun VisitWindow.start() = this.visitStart.withTimeAtStartOfDay().millis

/**
 * Last millisecond of the visitEnd day: an end at 10:15 becomes 23:59:59.999 of that same day.
 */
fun VisitWindow.end() = this.visitEnd.millisOfDay().withMaximumValue().millis

fun getCurrentWindow(events: List<Event>): VisitWindow? {

    var windowResult: VisitWindow? = null
    val journeyEvents = filterJourneyEvents(events)

    for (event in journeyEvents) {
        // For an event at 14:00 on day D, the window runs from 00:00 of D−7 to 23:59:59.999 of
        // D+7. The first window that contains now wins.
        val eventWindowStart = DateTime(event.TimelineDateTime).withTimeAtStartOfDay().minusDays(7)
        val eventWindowEnd = DateTime(event.TimelineDateTime).withTimeAtStartOfDay().plusDays(7).millisOfDay().withMaximumValue()

        val currentDateTime = DateTime()
        if (currentDateTime.between(eventWindowStart, eventWindowEnd)) {
            windowResult = VisitWindow(eventGlobalId = event.EventGlobalIdentifier, visitStart = eventWindowStart, visitEnd = eventWindowEnd)
            break
        }
    }
    return windowResult
}

fun getCurrentEvent(events: List<Event>): Event? {
    var currentEvent: Event? = null
    val journeyEvents = filterJourneyEvents(events)
    for (event in journeyEvents) {
        val eventWindowStart = DateTime(event.TimelineDateTime).withTimeAtStartOfDay().minusDays(7)
        // Unlike getCurrentWindow, the end here is midnight at the start of D+7, and the loop does
        // not break. When windows overlap, the last matching event is returned.
        val eventWindowEnd = DateTime(event.TimelineDateTime).withTimeAtStartOfDay().plusDays(7)

        val currentDateTime = DateTime()
        if (currentDateTime.between(eventWindowStart, eventWindowEnd)) {
            currentEvent = event
        }
    }
    return currentEvent
}


/**
 * The Long is read as epoch milliseconds and formatted in Joda's default time zone.
 */
fun Long.toDateTimeFormat(): String = DateTime(this).toString(DATETIME_FORMAT)

fun Long.toDateFormat(): String = DateTime(this).toString(DATE_FORMAT)

fun Long.toTIMEFormat(): String = DateTime(this).toString(TIME_FORMAT)

fun java.util.Date.toDateTimeFormat(): String = DateTime(this).toString(DATETIME_FORMAT)

fun java.util.Date.toDateFormat(): String = DateTime(this).toString(DATE_FORMAT)

fun java.util.Date.toTimeFormat(): String = DateTime(this).toString(TIME_FORMAT)

/**
 * Takes any Joda pattern string instead of the fixed constants.
 */
fun java.util.Date.toTimeFormat(format: String):  String = DateTime(this).toString(format)
