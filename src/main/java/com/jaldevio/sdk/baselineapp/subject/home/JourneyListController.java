package com.jaldevio.sdk.baselineapp.subject.home;

/**
 * Receives the clicks on the rows of the journey and attacks lists.
 */
public interface JourneyListController {

    /**
     * @param typeId the row's JourneyDisplayType.typeId
     * @param id     the row's id: a message, event or attack id
     */
    void clickedItem(int typeId, String id);
}
