package com.dalranor.gender.combineui.own.xy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;

/**
 * View model of the agreement page: its toolbar title is the toolbar's own title field.
 */
public final class XYAgreementViewModel extends ToolbarCommonViewModel {

    public XYAgreementViewModel(@NonNull Application application) {
        super(application);
    }
}
