/*
 * Gives screens built as fragments a fixed start-up order: the host activity is captured on
 * attach, onCreate optionally registers with EventBus, and onCreateView inflates and binds the
 * layout. onViewCreated then runs the subclass's initView before initData. The view binding is
 * released in onDestroyView, but EventBus unregistration waits for onDestroy, so the subscription
 * survives a view that is torn down and recreated. Events leave through postEvent and come back on
 * the main thread through onMessageEvent, which forwards non-null ones to the onEventComing hook.
 */
package com.dalriza.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalriza.common.bean.MessageEvent;
import com.kingja.loadsir.core.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment: inflates getLayoutId(), binds ButterKnife, then calls initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set from the context in onAttach; the cast throws ClassCastException if that context is not
     * an Activity, and nothing here clears it on detach.
     */
    public Activity mContext;
    protected LoadService loadService;
    /**
     * Holds the binding of the current view only and is nulled after unbinding, so onDestroyView
     * never unbinds the same binding twice.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Returning true registers the fragment on the EventBus while it exists.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * True while the fragment is added to a host that is not finishing and its view exists, so
     * late callbacks can still touch its views.
     */
    protected boolean isFragmentAlive() {
        return isAdded() && !isDetached() && getView() != null && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        // Runs after initView so loading can rely on views already set up, and runs again each
        // time the view is recreated.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Keyed on isRegistered rather than useEventBus(), so it also undoes a registration a
        // subclass made on its own.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void postEvent(MessageEvent event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Final, so subclasses react through onEventComing; MAIN delivery puts handlers on the UI
     * thread, where isFragmentAlive tells whether views may still be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) onEventComing(event);
    }

    protected void onEventComing(MessageEvent event) {
    }
}
