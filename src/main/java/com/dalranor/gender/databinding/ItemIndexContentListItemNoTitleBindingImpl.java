/*
 * Binds an ItemMySeekResultViewModel to a list row: a cover image, a click command, an icon, a
 * name, and two title text views of which the entity's type_pid marks one as selected. Setting the
 * view model, or a change in either of its two observable title fields, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and refreshes only the
 * view groups whose bits are set. The entity and invalidate-all bits refresh every group, while
 * each title bit refreshes only its own text view. Local field slots 0 and 1 track the
 * spannableTitle and title fields and reach onFieldChange through updateRegistration.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import lib.mvvm.viewmodel.ItemMySeekResultViewModel;
import aam.ecn.image.AdBannerHelper;
import base.binding.adapter.SelectionBindingAdapter;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.magiccity.dragon.qxsp.R;

public class ItemIndexContentListItemNoTitleBindingImpl extends ItemIndexContentListItemNoTitleBinding  {

    /**
     * Both are null, so there are no included layouts and no views looked up by id alone;
     * mapBindings finds only the six tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView picImageView;
    @NonNull
    public final TextView spannableTextView;
    @NonNull
    public final TextView stringTextView;
    @NonNull
    public final TextView nameTextView;

    // Dirty flag: 0x1 spannableTitle, 0x2 title, 0x4 entity, 0x8 invalidate all
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills a six-slot array; the other constructor reads it by
     * fixed index.
     */
    public ItemIndexContentListItemNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentListItemNoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field slots, one for spannableTitle (0) and one for title (1);
        // bindings[1] is the cover view owned by the superclass.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            );
        // Each view's lookup tag is cleared once it has been mapped.
        this.cover.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.picImageView = (ImageView) bindings[2];
        this.picImageView.setTag(null);
        this.spannableTextView = (TextView) bindings[3];
        this.spannableTextView.setTag(null);
        this.stringTextView = (TextView) bindings[4];
        this.stringTextView.setTag(null);
        this.nameTextView = (TextView) bindings[5];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside all three masks (0xc, 0xd, 0xe), so
                // every group rebinds, e.g. 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the entity variable's id; any other id returns false so the caller knows it was not
        // taken.
        if (5 == variableId) {
            setEntity((ItemMySeekResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ItemMySeekResultViewModel Entity) {
        // The field is stored before the dirty bit is set, because executeBindings reads it on the
        // next pass.
        this.viewModel = Entity;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new view model refreshes every view and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for spannableTitle, 1 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeStringField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleField(ObservableField<SpannableString> TitleField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewEntityIconType = 0;
        android.text.SpannableString viewTitleGet = null;
        ItemMySeekResultViewModel view = viewModel;
        boolean viewTypePid1 = false;
        com.dalranor.gender.data.entry.videodetail.VideoDetailEntity viewEntity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewEntityTypePid = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewTitle = null;
        ActionCommand viewClickCommand = null;
        int viewEntityIconTypeVisibility = 0;
        boolean viewTypePidNot1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewString = null;
        boolean viewEntityIconTypeInt0 = false;
        android.graphics.drawable.Drawable viewDrawable = null;
        java.lang.String viewEntityVodPic = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewEntityVodName = null;
        java.lang.String viewTitleGetToString = null;

        // 0xc covers an entity change (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                if (view != null) {
                    // read view.entity
                    viewEntity = view.getEntity();
                    // read view.drawable
                    viewDrawable = view.getDrawable();
                    // read view.clickCommand
                    viewClickCommand = view.getClickCommand();
                }


                // With no entity, type_pid and icon_type stay 0, so stringTextView is the selected
                // one and picImageView is hidden.
                if (viewEntity != null) {
                    // read view.entity.type_pid
                    androidxDatabindingViewDataBindingSafeUnboxViewEntityTypePid = viewEntity.getType_pid();
                    // read view.entity.icon_type
                    androidxDatabindingViewDataBindingSafeUnboxViewEntityIconType = viewEntity.getIcon_type();
                    // read view.entity.vod_name
                    androidxDatabindingViewDataBindingSafeUnboxViewEntityVodName = viewEntity.getVod_name();
                    // read view.entity.vod_pic
                    viewEntityVodPic = viewEntity.getVod_pic();
                }


                 // read view.entity.type_pid!=1
                viewTypePidNot1 = (androidxDatabindingViewDataBindingSafeUnboxViewEntityTypePid) != (1);

                 // read view.entity.type_pid==1
                viewTypePid1 = (androidxDatabindingViewDataBindingSafeUnboxViewEntityTypePid) == (1);

                // read view.entity.icon_type==0
                viewEntityIconTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewEntityIconType) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewEntityIconTypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read view.entity.icon_type==0 ? View.GONE : View.VISIBLE
            viewEntityIconTypeVisibility = viewEntityIconTypeInt0 ? View.GONE : View.VISIBLE;
        }
        // 0xd is the spannable title bit 0x1 plus entity or all; a change to the plain title alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (view != null) {
                    // read view.spannableTitle
                    viewTitle = view.getSpannableTitle();
                }
                // Moves the slot-0 listener to the current field, or drops it when null, so later
                // title edits reach onChangeTitleField.
                updateRegistration(0, viewTitle);


                if (viewTitle != null) {
                    // read view.spannableTitle.get()
                    viewTitleGet = viewTitle.get();
                }
        }
        // 0xe is the plain title bit 0x2 plus entity or all.
        if ((dirtyFlags & 0xeL) != 0) {


                if (view != null) {
                    // read view.title
                    viewString = view.getTitle();
                }
                // Slot 1 follows view.getTitle() in the same way, feeding onChangeStringField.
                updateRegistration(1, viewString);


                if (viewString != null) {
                    // read view.title.get()
                    viewTitleGetToString = viewString.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A missing vod_pic still goes through loadImage, together with the default video
            // drawable.
            AdBannerHelper.loadImage(this.cover, viewEntityVodPic, R.drawable.ic_common_video_default);
            SelectionBindingAdapter.bindCommand(this.contentLayout, viewClickCommand, false);
            this.picImageView.setVisibility(viewEntityIconTypeVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.picImageView, viewDrawable);
            // The two flags are opposites, so exactly one text view is selected: type_pid 1
            // selects spannableTextView, and any other value selects stringTextView.
            SelectionBindingAdapter.setTextSelected(this.spannableTextView, viewTypePid1);
            SelectionBindingAdapter.setTextSelected(this.stringTextView, viewTypePidNot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, androidxDatabindingViewDataBindingSafeUnboxViewEntityVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on 0x1, 0x4 or 0x8, so this text view's content never changes because of the
            // plain title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannableTextView, viewTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null field or value passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stringTextView, viewTitleGetToString);
        }
    }
}
