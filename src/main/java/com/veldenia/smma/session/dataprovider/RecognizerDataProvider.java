package com.veldenia.smma.session.dataprovider;

import com.veldenia.smma.DataContainer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A source of recognition data (camera frames: mode 2, audio: mode 1). start() and stop() work
 * asynchronously and answer through the listeners: ready, errored, released; data goes to every
 * listener as it comes.
 */
public abstract class RecognizerDataProvider {

    public enum DataProviderError {
        /** The device is missing or busy. */
        UNAVAILABLE,
        /** It stopped working while in use. */
        FAILED
    }

    public interface RecognitionDataListener {
        void onRecognitionData(int mask, DataContainer dataContainer);

        void onDataProviderReady(RecognizerDataProvider dataProvider);

        void onDataProviderErrored(RecognizerDataProvider dataProvider, DataProviderError error);

        void onDataProviderReleased(RecognizerDataProvider dataProvider);
    }

    public final Set<RecognitionDataListener> listeners = new CopyOnWriteArraySet<>();

    /** 2 for images, 1 for audio. */
    public abstract int getMode();

    public abstract void start();

    public abstract void stop();

    public void addDataListener(RecognitionDataListener listener) {
        listeners.add(listener);
    }

    public void removeDataListener(RecognitionDataListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(int mask, DataContainer dataContainer) {
        for (RecognitionDataListener listener : listeners) {
            listener.onRecognitionData(mask, dataContainer);
        }
    }

    public void notifyReady() {
        for (RecognitionDataListener listener : listeners) {
            listener.onDataProviderReady(this);
        }
    }

    public void notifyErrored(DataProviderError error) {
        for (RecognitionDataListener listener : listeners) {
            listener.onDataProviderErrored(this, error);
        }
    }

    public void notifyReleased() {
        for (RecognitionDataListener listener : listeners) {
            listener.onDataProviderReleased(this);
        }
    }
}
