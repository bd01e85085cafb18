/*
 * Declares an abstract binding for a profile-style layout: it holds four final view references,
 * assigned once in its constructor, and a bindable MyOwnViewModel field for a concrete subclass to
 * set and read.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.MyOwnViewModel;

public abstract class FragmentMyOwnBinding extends ViewDataBinding {

    @Bindable
    public MyOwnViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables can be
     * registered; the four views are stored as given, without lookup or check.
     */
    public FragmentMyOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalranor.gender.widget.image.CircularImageView avatarImageView
        , com.dalranor.gender.widget.image.CircularImageView badgeImageView
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.badgeImageView = badgeImageView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
    }
    @NonNull
    public final com.dalranor.gender.widget.image.CircularImageView avatarImageView;
    @NonNull
    public final com.dalranor.gender.widget.image.CircularImageView badgeImageView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView nameText;
}
