/*
 * Fills mViewModel from initViewModel during createViewModel, before initView runs. Subclasses
 * must implement initViewObservable.
 */
package com.garnevik.wchat.mvvm.view;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BaseMvvmActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity<VB> {
    protected VM mViewModel;

    @Override
    void createViewModel() {
        mViewModel = initViewModel();
    }

    protected abstract VM initViewModel();

    @Override
    protected abstract void initViewObservable();
}
