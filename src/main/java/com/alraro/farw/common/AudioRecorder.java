package com.alraro.farw.common;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice note from the microphone to a new file per recording. Files are made with
 * File.createTempFile, which on Android is the app's cache dir.
 */
public class AudioRecorder {
    private MediaRecorder recorder;
    private File recordFile;

    public void start() {
        release();
        try {
            recordFile = File.createTempFile("voice_", ".m4a");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Ends the recording. False when nothing was recorded: no recording was running, or it was too
     * short for the recorder to write any audio (the file is then deleted).
     */
    public boolean stop() {
        if (recorder == null) return false;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
            recordFile.delete();
        }
        release();
        return recorded;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public String getRecordPath() {
        return recordFile == null ? null : recordFile.getAbsolutePath();
    }

    public File getRecordFile() {
        return recordFile;
    }
}
