/*
 * Runs every screen through one setup path in onCreate. It sets the layout, finds the binding
 * class by reflection, gives a view-model hook its turn, then calls the subclass's init steps. A
 * subclass names its binding class as the type argument and returns the matching layout id.
 */
package com.garnevik.wchat.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import g5.Events;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Sets the layout from onBindLayout, binds it with the binding class given as VB, then runs
 * setStatusBar, initView, initData, initListener and initViewObservable in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB mBinding;
    protected Context mContext;
    protected Activity activity;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        setContentView(onBindLayout());
        // The first child of the content frame is the root that setContentView inflated. That root
        // must fit VB's layout, or VB's bind throws for a missing view.
        mBinding = bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // This runs before setStatusBar and the init methods, so a view model is ready inside
        // them.
        createViewModel();
        setStatusBar();
        initView();
        initData();
        initListener();
        initViewObservable();
    }

    /**
     * Walks up from the runtime class to the first superclass declared with type arguments and
     * takes the first argument as the binding class. It then calls that class's static bind(View).
     * For a screen declared as extends BaseMvvmActivity<ActivityChatBinding, ChatViewModel>, the
     * class found is ActivityChatBinding. Reflection failures are rethrown as
     * IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        Class<?> type = getClass();
        Type superType = type.getGenericSuperclass();
        while (!(superType instanceof ParameterizedType)) {
            type = type.getSuperclass();
            superType = type.getGenericSuperclass();
        }
        try {
            Class<?> binding = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
            return (VB) binding.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method is package-private, so only classes in this package can override it; the default
     * does nothing.
     */
    void createViewModel() {
    }

    protected abstract int onBindLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    protected void initViewObservable() {
    }

    /**
     * Only creates the ImmersionBar. A subclass that overrides this must set mImmersionBar itself
     * or call super.
     */
    protected void setStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * A screen that registers on EventBus hears here that the agreement was signed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreementSignedEvent(Events.AgreementSignedEvent event) {
    }
}
