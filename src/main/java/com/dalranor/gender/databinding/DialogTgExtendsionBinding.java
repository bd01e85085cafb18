/*
 * Holds only a root LinearLayout; getRoot returns whatever the public, assignable rootLayout field
 * holds when called.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTgExtendsionBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
