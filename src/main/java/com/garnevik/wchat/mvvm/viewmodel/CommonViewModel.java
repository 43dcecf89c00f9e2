/*
 * A view model that holds only the Application; ViewModelFactory builds it.
 */
package com.garnevik.wchat.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CommonViewModel extends AndroidViewModel {
    public CommonViewModel(@NonNull Application application) {
        super(application);
    }
}
