/*
 * Declares the nine views of a comic search-result row and two bindable variables, an item adapter
 * and a SeekResultComicViewModel, for a subclass to fill. The constructor only stores the view
 * references it is given and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import app.mvvm.result.SeekResultComicViewModel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMySeekResultComicBinding extends ViewDataBinding {
    /**
     * Declared with the raw BindingRecyclerViewAdapter type, so no item type is checked at compile
     * time.
     */
    @Bindable
    public BindingRecyclerViewAdapter mItemAdapter;
    @Bindable
    public SeekResultComicViewModel mViewModel;

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;

    /**
     * The parameter order differs from the field order, so callers must pass the views in this
     * sequence: cover, item layout, title, author, tag, status, rating, count, time.
     */
    public ItemMySeekResultComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RoundedImageView coverImage, RelativeLayout itemLayout, TextView titleText, TextView authorText,
          TextView tagText, TextView statusText, TextView ratingText, TextView countText, TextView timeText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coverImage = coverImage;
      this.itemLayout = itemLayout;
      this.titleText = titleText;
      this.authorText = authorText;
      this.tagText = tagText;
      this.statusText = statusText;
      this.ratingText = ratingText;
      this.countText = countText;
      this.timeText = timeText;
    }
}
