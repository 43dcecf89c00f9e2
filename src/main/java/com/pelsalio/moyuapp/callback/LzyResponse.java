package com.pelsalio.moyuapp.callback;

/**
 * The backend's reply: a code, a message and the data.
 */
public class LzyResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
}
