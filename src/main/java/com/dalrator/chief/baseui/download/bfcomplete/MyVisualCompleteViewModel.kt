package com.dalrator.chief.baseui.download.bfcomplete

import android.app.Application

import com.model.footlibrary.foot.BaseFootViewModel

/**
 * This adds nothing to BaseFootViewModel; the activity uses it as its view model type.
 */
class MyVisualCompleteViewModel(application: Application) : BaseFootViewModel(application)
