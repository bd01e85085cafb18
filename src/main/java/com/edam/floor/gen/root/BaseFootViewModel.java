package com.edam.floor.gen.root;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.edam.floor.busroot.event.SingleLiveEvent;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screen view models: keeps the request subscriptions for the view model's lifetime and
 * asks the hosting screen, through {@link UIChangeLiveData}, to show/hide the loading dialog, open
 * screens, finish or go back.
 */
public class BaseFootViewModel extends AndroidViewModel implements LifecycleObserver {

    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;
    private CompositeDisposable mCompositeDisposable;

    public BaseFootViewModel(@NonNull Application application) {
        super(application);
        mCompositeDisposable = new CompositeDisposable();
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public UIChangeLiveData getUiChangeLiveData() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /** Kept until the view model is cleared. */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void bindDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    public void track(Disposable disposable) {
        addDisposable(disposable);
    }

    public void showLoading(String title) {
        getUiChangeLiveData().showDialogEvent.postValue(title);
    }

    public void showFoot() {
        showLoading("加载中...");
    }

    public void hideLoading() {
        getUiChangeLiveData().dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivityWithBundle(clz, null);
    }

    public void launchActivity(Class<?> clz, Bundle bundle) {
        startActivityWithBundle(clz, bundle);
    }

    public void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(MessageKey.KEY_ACTIVITY, clz);
        if (bundle != null) {
            params.put(MessageKey.KEY_BUNDLE, bundle);
        }
        getUiChangeLiveData().startActivityEvent.postValue(params);
    }

    public void finish() {
        getUiChangeLiveData().finishEvent.postValue(null);
    }

    public void finishPage() {
        finish();
    }

    /** A (re)load has finished: the screen's loading indicator goes away. */
    public void finishRefresh() {
        hideLoading();
    }

    /** Hook for subclasses that listen on the event bus; the screen calls it after setup. */
    public void registerRxBus() {
    }

    /** Hook for subclasses that listen on the event bus; the screen calls it when destroyed. */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    public static final class MessageKey {
        public static final String KEY_ACTIVITY = "ACTIVITY";
        public static final String KEY_FRAGMENT = "FRAGMENT";
        public static final String KEY_BUNDLE = "BUNDLE";
    }
}
