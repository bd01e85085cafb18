/*
 * Binds one hot list item: a poster image, a clickable root, an icon whose visibility follows the
 * entry's icon type, title and subtitle text views picked by the entry's type_pid, and the entry's
 * name and remarks. Values come from the view model's entry, click command and drawable, and from
 * its title and subtitle observable fields. Setters and field callbacks only set mDirtyFlags bits.
 * executeBindings reads and clears them, then updates the views tied to each bit: 0x1 title, 0x2
 * subtitle, 0x4 view model, 0x8 full invalidation.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import app.core.viewmodel.ListItemHotViewModel;
import aam.ecn.image.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.magiccity.dragon.qxsp.R;

public class ItemIndexRecommListItemHotBindingImpl extends ItemIndexRecommListItemHotBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemIndexRecommListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views by index: 0 is the root, 1 the poster image passed to
        // the base class, 2 the icon image, and 3 to 6 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIndexRecommListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are reserved: slot 0 for the title field and slot 1 for the
        // subtitle field.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            );
        this.posterImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, telling the caller that this
        // binding ignored the value.
        if (5 == variableId) {
            setViewModel((ListItemHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListItemHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone matches masks 0xc, 0xd and 0xe in executeBindings, so a new view model
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the subtitle dirty, with bit 0x2, and returns true; other field ids
     * leave the flags untouched.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the subtitle callback but uses bit 0x1, so a title change only
     * re-reads and re-sets the title text.
     */
    public final boolean onChangeViewModelTitle(ObservableField<SpannableString> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemHotViewModel viewModel = mViewModel;
        boolean entryTypePidNotEqualsOne = false;
        int entryIconTypeVisibility = 0;
        String viewModelSubtitleGet = null;
        SpannableString viewModelTitleGet = null;
        boolean entryTypePidEqualsOne = false;
        String entryVodPic = null;
        ActionCommand viewModelClickCommand = null;
        Drawable viewModelDrawable = null;
        String entryRemarks = null;
        String entryVodName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                VideoDetailEntity viewModelEntry = null;
                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.getDrawable();
                }
                // With a null view model or entry these stay 0. A type_pid of 0 then passes true
                // to setVisible for the subtitle view rather than the title view, and an icon type
                // of 0 hides the icon.
                int entryTypePid = 0;
                int entryIconType = 0;
                if (viewModelEntry != null) {
                    entryTypePid = viewModelEntry.getType_pid();
                    entryRemarks = viewModelEntry.getRemarks();
                    entryIconType = viewModelEntry.getIcon_type();
                    entryVodName = viewModelEntry.getVod_name();
                    entryVodPic = viewModelEntry.getVod_pic();
                }

                // The two booleans are always opposites. For type_pid 1 the title view gets true
                // and the subtitle view false; for type_pid 3, or any other value, it is the
                // reverse.
                entryTypePidNotEqualsOne = (entryTypePid) != (1);
                entryTypePidEqualsOne = (entryTypePid) == (1);
                boolean entryIconTypeEqualsZero = (entryIconType) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(entryIconTypeEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.entry.icon_type == 0 ? View.GONE : View.VISIBLE
                entryIconTypeVisibility = ((entryIconTypeEqualsZero) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Binds slot 0 to the current title field, so later changes to it come back
                // through onFieldChange and set bit 0x1.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }

        // Entry-derived values, the click command, the drawable and the icon visibility are
        // applied only on a new view model or a full invalidation; a title or subtitle change
        // alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            // The third argument gives the image loader a default drawable resource alongside the
            // entry's vod_pic string.
            ImageBindingAdapters.loadImage(this.posterImage, entryVodPic, R.drawable.ic_common_video_default_smart_horiz);
            app.core.view.SelectionBindingAdapter.setOnViewClickCommand(this.mboundView0, viewModelClickCommand, false);
            // Example: icon_type 0 yields View.GONE, while icon_type 2 yields View.VISIBLE.
            this.mboundView2.setVisibility(entryIconTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelDrawable);
            // mboundView3 gets its visibility here and its text in the 0xd block below, so a title
            // change updates the text without touching the visibility.
            app.core.view.SelectionBindingAdapter.setVisible(this.mboundView3, entryTypePidEqualsOne);
            app.core.view.SelectionBindingAdapter.setVisible(this.mboundView4, entryTypePidNotEqualsOne);
            TextViewBindingAdapter.setText(this.mboundView5, entryVodName);
            TextViewBindingAdapter.setText(this.mboundView6, entryRemarks);
        }
        // Under mask 0xd, a title change (0x1), a new view model or a full invalidation re-sets
        // the title text; a subtitle change (0x2) alone does not.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        // Mask 0xe mirrors this for the subtitle. For example, flags 0x2 give 0x2 & 0xe = 0x2, so
        // only mboundView4's text changes.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGet);
        }
    }
}
