/*
 * Binds an ItemResultViewModel to a row of six tagged views: the inherited avatar image, a
 * clickable container, a cover image, two selectable texts and the inherited name text. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits, then rewrites only the view groups whose bits are set. Title
 * and subtitle are ObservableFields registered as local fields 0 and 1, so their changes come back
 * through onFieldChange. Video detail, drawable and command are plain reads and refresh only when
 * the item is set again or everything is invalidated.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.ActionCommand;
import aam.ecn.image.ImageBindingAdapters;
import app.base.viewmodel.ItemResultViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.magiccity.dragon.qxsp.R;

public class ItemFiltrateContentResultBindingImpl extends com.dalranor.gender.databinding.ItemFiltrateContentResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-only views, so mapBindings finds the views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText4;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Bit meanings: 0x1 title changed, 0x2 subtitle changed, 0x4 item replaced, 0x8 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll assigns 8.
     */
    public long mDirtyFlags = -1L;

    public ItemFiltrateContentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views into an array indexed 0 to 5, which the second constructor
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemFiltrateContentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch; it matches slots 0 and 1 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.avatar.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[3];
        this.titleText4.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 8 alone passes every mask in executeBindings
                // (0xc, 0xd and 0xe all contain it).
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by callbacks that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // knows the variable does not belong here.
        if (5 == variableId) {
            setViewModel((ItemResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemResultViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            // 0x4 is contained in 0xc, 0xd and 0xe, so a new item refreshes every view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one passed to updateRegistration: 0 for title, 1 for
        // subtitle; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // Only field id 0, the whole-value notice that ObservableField sends on set, marks the
        // title dirty; returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that lands while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        ItemResultViewModel item = this.item;
        java.lang.String videoDetailVodPic = null;
        int videoDetailVisibility = 0;
        java.lang.String videoDetailVodName = null;
        boolean videoDetailTypePidEqualsOne = false;
        android.text.SpannableString titleGet = null;
        java.lang.String subtitleGet = null;
        boolean videoDetailTypePidRef1VideoDetailTypePid = false;
        android.graphics.drawable.Drawable drawable = null;
        int videoDetailTypePid = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> title = null;
        ActionCommand selectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        int videoDetailTopType = 0;
        VideoDetailEntity videoDetail = null;

        // 0xe is subtitle, item or full invalidation; a title-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.subtitle
                    subtitle = item.getSubtitle();
                }
                // Called even when subtitle is null so slot 1 follows whichever observable the
                // current item holds.
                updateRegistration(1, subtitle);


                if (subtitle != null) {
                    // read item.subtitle.get()
                    subtitleGet = subtitle.get();
                }
        }
        // 0xd is title, item or full invalidation; a subtitle-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                }
                updateRegistration(0, title);


                if (title != null) {
                    // read item.title.get()
                    titleGet = title.get();
                }
        }
        // Only item replacement or full invalidation reach here, since videoDetail, drawable and
        // command are not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.videoDetail
                    videoDetail = item.getVideoDetail();
                    // read item.drawable
                    drawable = item.getDrawable();
                    // read item.command
                    selectCommand = item.getCommand();
                }


                // With a null videoDetail, type_pid and topType stay 0, so the cover is hidden and
                // subtitleText ends up selected.
                if (videoDetail != null) {
                    // read item.videoDetail.vod_pic
                    videoDetailVodPic = videoDetail.getVod_pic();
                    // read item.videoDetail.type_pid
                    videoDetailTypePid = videoDetail.getType_pid();
                    // read item.videoDetail.vod_name
                    videoDetailVodName = videoDetail.getVod_name();
                    // read item.videoDetail.topType
                    videoDetailTopType = videoDetail.getTopType();
                }


                // read item.videoDetail.type_pid == 1
                videoDetailTypePidRef1VideoDetailTypePid = (videoDetailTypePid) == (1);
                // read !(item.videoDetail.type_pid == 1)
                videoDetailTypePidEqualsOne = !videoDetailTypePidRef1VideoDetailTypePid;


                // read item.videoDetail.topType == 0 ? View.GONE : View.VISIBLE
                videoDetailVisibility = ((videoDetailTopType == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoDetailTopType == 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Writes the image, command, cover visibility and drawable, the two selection states and
        // the name together, all from values read in the 0xc block above.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapters.loadImage(this.avatar, videoDetailVodPic, R.drawable.ic_common_video_default);
            SelectionBindingAdapter.bindCommand(this.containerLayout, selectCommand, false);
            // topType 0 gives GONE; any other value, for example 2, gives VISIBLE.
            this.coverImage.setVisibility(videoDetailVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, drawable);
            // Exactly one of the two texts is selected: type_pid 1 selects titleText4, any other
            // value, including 0, selects subtitleText.
            SelectionBindingAdapter.setSelected(this.titleText4, videoDetailTypePidRef1VideoDetailTypePid);
            SelectionBindingAdapter.setSelected(this.subtitleText, videoDetailTypePidEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoDetailVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read, so titleText4 is only rewritten when the title
            // value was actually re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, titleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.videoDetail.topType == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.videoDetail.topType == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
