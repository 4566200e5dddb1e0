/*
 * Receives speech recognizer callbacks and forwards recognized text. Partial results go to the
 * sink as they arrive. A final result or an error is passed once to the callback, after which the
 * recognizer is destroyed. Only onPartialResults, onResults and onError act; the other callbacks
 * do nothing.
 */
package app.approvals;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import callbacks.ResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultListener implements RecognitionListener {

    public final VoiceResultSink sink;

    public final ResultCallback callback;

    public final SpeechRecognizer recognizer;

    public SpeechResultListener(VoiceResultSink voiceResultSink, ResultCallback callback, SpeechRecognizer speechRecognizer) {
        this.sink = voiceResultSink;
        this.callback = callback;
        this.recognizer = speechRecognizer;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // An error reports null, the same value onResults sends when no text was recognized.
        this.callback.g(null);
        // The recognizer is released after either final outcome, whether an error or a result.
        this.recognizer.destroy();
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(bundle, "b");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        // A missing or empty list returns without touching the sink. Only the first entry of the
        // list is forwarded.
        if (stringArrayList == null || (str = (String) CollectionsKt.firstOrNull(stringArrayList)) == null) {
            return;
        }
        this.sink.onText(str);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "b");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        // A missing or empty list gives null, which is still passed to the callback before the
        // recognizer is destroyed.
        String str = stringArrayList != null ? (String) CollectionsKt.firstOrNull(stringArrayList) : null;
        this.callback.g(str);
        this.recognizer.destroy();
    }

    @Override
    public final void onRmsChanged(float rms) {
    }
}
