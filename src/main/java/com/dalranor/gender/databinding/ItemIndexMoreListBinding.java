/*
 * Holds the rounded cover image and the name and remarks text views of a video row. It also holds
 * the JumpRouter whose entry and click command a concrete binding shows. The constructor only
 * stores the views.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one video row of a module's "more" list: cover, name and remarks.
 */
public abstract class ItemIndexMoreListBinding extends ViewDataBinding {
    @NonNull
    public final com.dalranor.gender.widget.image.RoundedImageView coverImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView remarksText;

    /**
     * Public, and set directly by the subclass's setViewModel; it stays null until a model is
     * supplied.
     */
    @Bindable
    public aam.ecn.bean.JumpRouter mViewModel;

    public ItemIndexMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dalranor.gender.widget.image.RoundedImageView coverImage,
            android.widget.TextView nameText,
            android.widget.TextView remarksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.remarksText = remarksText;
    }
}
