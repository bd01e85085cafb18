/*
 * Renders a SeekResultComicViewModel into one search result row. Six ObservableFields sit in slots
 * 0 to 5 (bits 0x1 to 0x20): title, subtitle, tag, duration, name and summary. Setting the view
 * model marks 0x40, setting the item adapter marks 0x80, and invalidateAll marks 0x100. Each slot
 * has its own handler, which marks its bit only for a whole-field change. executeBindings
 * re-registers all six slots on each pass; because 0x1ff covers every bit, it writes every view
 * whenever any of those bits is set.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds one comic search result: cover, title with the keyword marked, cast, tags, state, score; a tap opens it.
 */
public class ItemMySeekResultComicBindingImpl extends ItemMySeekResultComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMySeekResultComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMySeekResultComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are used. bindings[0] is the row layout, [1] the cover, and [2] to
        // [8] the title, author, tag, status, rating, count and time text views.
        super(bindingComponent, root, 6
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.coverImage.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 overwrites the all-ones start value, and the constructor's call makes the
                // first pass bind everything.
                mDirtyFlags = 0x100L;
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
        // Two variables are accepted: id 5 is the view model and id 1 the item adapter. Any other
        // id returns false.
        if (5 == variableId) {
            setViewModel((app.mvvm.result.SeekResultComicViewModel) variable);
        }
        else if (1 == variableId) {
            setItemAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.mvvm.result.SeekResultComicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies inside the 0x1ff mask, so a new view model leads to a full rewrite.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setItemAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            // The adapter's bit 0x80 also lies inside 0x1ff, so setting it triggers the same full
            // rewrite.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast and the handler. Slots 0 and 5 hold SpannableString
        // fields and the rest hold String. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // BR._all is the id a field reports when its whole value is set. Any other id returns
        // false and leaves the mask unchanged.
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSummary, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a change that arrives while views are
            // written for the next pass.
            mDirtyFlags = 0;
        }
        app.mvvm.result.SeekResultComicViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemAdapter = mItemAdapter;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelSummary = null;
        if (viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        // Registration runs before the dirty check, so each pass moves every slot to the
        // observables the current view model returns. With no view model, all six slots are
        // cleared.
        updateRegistration(0, viewModelTitle);
        if (viewModel != null) {
            viewModelSubtitle = viewModel.getSubtitle();
        }
        updateRegistration(1, viewModelSubtitle);
        if (viewModel != null) {
            viewModelTag = viewModel.getTag();
        }
        updateRegistration(2, viewModelTag);
        if (viewModel != null) {
            viewModelDuration = viewModel.getDuration();
        }
        updateRegistration(3, viewModelDuration);
        if (viewModel != null) {
            viewModelName = viewModel.getName();
        }
        updateRegistration(4, viewModelName);
        if (viewModel != null) {
            viewModelSummary = viewModel.getSummary();
        }
        updateRegistration(5, viewModelSummary);
        // Example: a new title value sets 0x1, and 0x1 & 0x1ff is nonzero. So the command, the
        // cover and all seven text views are written, not just the title.
        if ((dirtyFlags & 0x1ffL) != 0) {
            aam.ecn.command.ActionCommand viewModelActionCommand = null;
            java.lang.String videoDetailVod_pic = null;
            java.lang.String videoDetailVod_douban_score = null;
            if (viewModel != null) {
                viewModelActionCommand = viewModel.getActionCommand();
                // The cover URL and score come straight from getVideoDetail(), which is not
                // observed. They refresh only when an observed field, the view model, the adapter
                // or an invalidate sets a bit.
                videoDetailVod_pic = viewModel.getVideoDetail().getVod_pic();
                videoDetailVod_douban_score = viewModel.getVideoDetail().getVod_douban_score();
            }
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.itemLayout, viewModelActionCommand, false);
            // Passes the cover URL to the image adapter together with the ic_common_video_default
            // drawable.
            aam.ecn.image.ImageBindingAdapters.loadImage(this.coverImage, videoDetailVod_pic, R.drawable.ic_common_video_default);
            // Each field's text is its current value, or null when the view model or field is
            // absent. The title's SpannableString keeps its spans on the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle != null ? viewModelTitle.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelSubtitle != null ? viewModelSubtitle.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTag != null ? viewModelTag.get() : null);
            // Text views are filled by position, not by matching names: duration goes to
            // statusText, name to countText and summary to timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDuration != null ? viewModelDuration.get() : null);
            // The score is a plain String from the video detail and is set as is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, videoDetailVod_douban_score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelName != null ? viewModelName.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelSummary != null ? viewModelSummary.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
