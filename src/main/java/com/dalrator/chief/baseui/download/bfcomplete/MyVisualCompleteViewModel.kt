/*
 * Supplies this screen's view model, adding nothing to BaseFootViewModel.
 */
package com.dalrator.chief.baseui.download.bfcomplete

import android.app.Application

import com.edam.floor.gen.root.BaseFootViewModel

class MyVisualCompleteViewModel(application: Application) : BaseFootViewModel(application)
