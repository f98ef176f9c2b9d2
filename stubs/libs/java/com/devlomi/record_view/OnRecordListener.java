// Stand-in for com.devlomi.record_view.OnRecordListener (RecordView, served only from
// jcenter/jitpack): what a RecordView reports while the RecordButton is held.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
