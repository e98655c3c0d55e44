/*
 * Holds an event's global id with its visit start and end.
 */
package com.jaldevio.sdk.baselineapp.utils

import org.joda.time.DateTime

data class VisitWindow(
        val eventGlobalId: String,
        val visitStart: DateTime,
        val visitEnd: DateTime)
