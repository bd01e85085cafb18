/*
 * A second startup ad view model that keeps its own observable show-ad flag, also starting true,
 * so this screen's state stays apart from the other one.
 */
package com.dalranor.gender.combineui.bootup.ad.another;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.edam.floor.gen.root.BaseFootViewModel;

/**
 * 启动广告ViewModel
 */
public final class BootUpAnotherViewModel extends BaseFootViewModel {

    public ObservableField<Boolean> anotherShowAd = new ObservableField<Boolean>(true); // 是否展示广告
    public final ObservableField<Boolean> getAnotherShowAd() { return anotherShowAd; }

    public BootUpAnotherViewModel(Application application) {
        super(application);
    }
}
