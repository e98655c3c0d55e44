package com.jaldevio.sdk.baselineapp.utils

import com.jaldevio.sdk.db.model.Event
import org.joda.time.DateTime

// keep site-visit events that belong to the journey events
fun filterJourneyEvents(events: List<Event>): List<Event> {
    return events.filter {
        it.IsSiteVisit && EVENTS.contains(it.EventGlobalIdentifier)
    }
}

/**
 * Keeps only events whose Type is 2 and whose id is in QUESTIONNAIRES; an empty input gives an
 * empty list.
 */
fun filterCompletedQuestionnaires(events: List<Event>): List<Event> {
    return events.filter {
        it.Type == 2 && QUESTIONNAIRES.contains(it.EventGlobalIdentifier)
    }
}

// completed questionnaire events with the given id whose timeline date lies between start and end
fun findEventForQuestionnaireId(events: List<Event>, globalId: String, start: Long, end: Long): List<Event> {
    // start and end are epoch milliseconds; several events can match, so the result may hold many
    // or none.
    return filterCompletedQuestionnaires(events)
            .filter {
                it.EventGlobalIdentifier == globalId && DateTime(it.TimelineDateTime).between(
                        DateTime(start),
                        DateTime(end)
                )
            }
}
