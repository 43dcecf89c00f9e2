/*
 * Keeps the host activity from onAttach and ties ButterKnife binding to the fragment's view: it is
 * bound in onCreateView and unbound in onDestroyView.
 */
package com.pelsalio.moyuapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Takes its view from initView, binds it with ButterKnife, then runs init.
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other Context throws ClassCastException here.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not passed on, so initView builds the root on its own.
        // init runs after binding, so bound fields are set inside it.
        View view = initView();
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so this expects that method to have run for the
        // current view.
        unbinder.unbind();
    }

    protected abstract View initView();

    protected abstract void init();
}
