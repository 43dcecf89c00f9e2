/*
 * One static MyObservable is made when the class loads and is shared app-wide. Each post reaches
 * every observer added to it.
 */
package com.pelsalio.moyuapp.bean.main;

import java.util.Observable;

/**
 * The app's one observable for messages between screens.
 */
public class MessageEvent {
    private static final MyObservable instance = new MyObservable();

    public static MyObservable getInstance() {
        return instance;
    }

    public static class MyObservable extends Observable {
        public void post(Object message) {
            // Without setChanged, notifyObservers does nothing. Observers run at once on the
            // thread that posts.
            setChanged();
            notifyObservers(message);
        }
    }
}
