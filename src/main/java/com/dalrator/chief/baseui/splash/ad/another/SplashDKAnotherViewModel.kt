/*
 * Holds one observable flag, showSplash, which starts true and is set false by
 * SplashDKAnotherActivity when its ad presents.
 */
package com.dalrator.chief.baseui.splash.ad.another

import android.app.Application
import androidx.databinding.ObservableField
import com.edam.floor.gen.root.BaseFootViewModel

/**
 * 启动广告页
 */
class SplashDKAnotherViewModel(application: Application) : BaseFootViewModel(application) {

    val showSplash = ObservableField(true)

}
