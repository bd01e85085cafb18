/*
 * Holds one observable flag, showSplash, which starts true and is set false by SplashDKTDActivity
 * when its ad shows.
 */
package com.dalrator.chief.baseui.splash.ad

import android.app.Application
import androidx.databinding.ObservableField
import com.edam.floor.gen.root.BaseFootViewModel

/**
 * 启动广告页
 */
class SplashDKTDViewModel(application: Application) : BaseFootViewModel(application) {

    val showSplash = ObservableField(true)

}
