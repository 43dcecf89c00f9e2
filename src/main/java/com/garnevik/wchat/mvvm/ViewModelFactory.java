/*
 * Creates view models for ViewModelProvider and hands each one the Application that the shared
 * factory was built with.
 */
package com.garnevik.wchat.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garnevik.wchat.mvvm.viewmodel.CommonViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static ViewModelFactory instance;
    private final Application mApplication;

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Only the first call's Application is kept. Later calls return the same factory and ignore
     * their argument.
     */
    public static synchronized ViewModelFactory getInstance(Application application) {
        if (instance == null) instance = new ViewModelFactory(application);
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This check passes when the requested class is CommonViewModel or one of its supertypes,
        // such as ViewModel. In that case a CommonViewModel is built; any other class throws.
        if (modelClass.isAssignableFrom(CommonViewModel.class)) {
            return (T) new CommonViewModel(mApplication);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
