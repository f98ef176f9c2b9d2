package com.alraro.farw.calling.rx

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBus {

    /**
     * PublishSubject delivers only events published after a listener subscribes; earlier events
     * are not replayed.
     */
    private val publisher = PublishSubject.create<Any>()
    private var disposablesMap = HashMap<Any, Disposable>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>,  onEventFired: (T)-> Unit) {
        val disposable = publisher.ofType(eventType)
            .subscribe {
                onEventFired.invoke(it)
            }

        // Keyed by event class: one stored disposable per class; a later listen for it disposes
        // the earlier one.
        disposablesMap.put(eventType, disposable)?.dispose()
    }

    fun <T> unSubscribe(eventType: Class<T>) {
        val disposable = disposablesMap[eventType]
        disposable?.dispose()

        disposablesMap.remove(eventType)
    }
}
