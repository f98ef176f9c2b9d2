package com.alraro.farw.models.eventbus

/**
 * Events of an audio call, published on RxBus by the call signalling and heard by CallActivity.
 */
class EventsModel {

    /**
     * closed true asks the call screen to end the call.
     */
    class CloseCallScreen(val closed: Boolean)

    /**
     * The media of the call is connected; the screen then reports the call as started.
     */
    class CallStartedEvent
}
