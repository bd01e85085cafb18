/*
 * Screen view model that only forwards the application to BaseFootViewModel and adds no state.
 */
package com.dalranor.gender.combineui.own.download.completeLook;

import android.app.Application;

import com.edam.floor.gen.root.BaseFootViewModel;

public final class MyDownPossLookCompleteViewModel extends BaseFootViewModel {
    public MyDownPossLookCompleteViewModel(Application application) {
        super(application);
    }
}
