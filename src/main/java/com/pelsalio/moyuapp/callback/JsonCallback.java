package com.pelsalio.moyuapp.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns the reply into T with Gson, T being the type argument that the subclass gives. A reply
 * whose code is not LzyResponse.SUCCESS goes to onError.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(response.body().charStream(), type);
        if (data instanceof LzyResponse && ((LzyResponse<?>) data).code != LzyResponse.SUCCESS) {
            throw new IllegalStateException(((LzyResponse<?>) data).msg);
        }
        return data;
    }
}
