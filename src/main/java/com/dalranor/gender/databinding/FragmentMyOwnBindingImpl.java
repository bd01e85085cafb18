/*
 * Binds a profile view model to thirteen tagged views: an info area, an avatar, a name, an id
 * line, a badge, two value texts and five texts that carry commands. Five observables sit in slots
 * 0 to 4 (login state, account, id, vip text and ad-free text), which onFieldChange maps to bits
 * 0x1 to 0x10. 0x20 marks a new view model and 0x40 a full refresh. executeBindings takes and
 * clears the bits, re-reads only the values whose masks match and then updates just the views that
 * depend on them.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class FragmentMyOwnBindingImpl extends FragmentMyOwnBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;

    public FragmentMyOwnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the count of tagged views; the constructor reads indexes 0 to 12, with 1, 2, 3 and
        // 5 going to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMyOwnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five registration slots and the bound checked in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dalranor.gender.widget.image.CircularImageView) bindings[2]
            , (com.dalranor.gender.widget.image.CircularImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoLayout.setTag(null);
        this.avatarImageView.setTag(null);
        this.nameText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.badgeImageView.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, and every mask in executeBindings contains 0x40, so the first pass
        // fills every view and binds every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x40 alone already selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; other ids return false and leave the binding as it was.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.MyOwnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.MyOwnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new model re-reads all five observables, moves each
            // listener to the new ones and rebinds all seven commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    // Slot n sets 1<<n: login state 0x1, account 0x2, id 0x4, vip 0x8 and ad-free
                    // 0x10.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change arriving mid-pass
            // stays pending for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.MyOwnViewModel viewModel = mViewModel;
        boolean loggedIn = false;
        // 0x67 joins the login bit with the account and id bits because three later blocks need
        // loggedIn. Masks 0x63, 0x65 and 0x61 each lie within 0x67, so loggedIn is always re-read
        // before it is used. Example: with only 0x4 (id) dirty, 0x4 & 0x67 is non-zero, so
        // loggedIn is read for the id line's visibility.
        if ((dirtyFlags & 0x67L) != 0) {
            androidx.databinding.ObservableBoolean loggedInObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getLoggedIn()
                loggedInObs = viewModel.getLoggedIn();
            }
            // With no model this passes null, dropping the old listener; loggedIn stays false, so
            // the name gets the fixed literal and setVisible receives false for the id line and
            // badge.
            updateRegistration(0, loggedInObs);
            if (loggedInObs != null) {
                loggedIn = loggedInObs.get();
            }
        }
        java.lang.String userAccount = null;
        // The account is only needed for the name, so its mask is the name's mask.
        if ((dirtyFlags & 0x63L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> userAccountObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getUserAccount()
                userAccountObs = viewModel.getUserAccount();
            }
            updateRegistration(1, userAccountObs);
            if (userAccountObs != null) {
                userAccount = userAccountObs.get();
            }
        }
        java.lang.String userId = null;
        if ((dirtyFlags & 0x65L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> userIdObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getUserId()
                userIdObs = viewModel.getUserId();
            }
            updateRegistration(2, userIdObs);
            if (userIdObs != null) {
                userId = userIdObs.get();
            }
        }
        java.lang.String vip = null;
        // vip and ad-free each feed one text and have no dependency on login state.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vipObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getVip()
                vipObs = viewModel.getVip();
            }
            updateRegistration(3, vipObs);
            if (vipObs != null) {
                vip = vipObs.get();
            }
        }
        java.lang.String adFree = null;
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> adFreeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getAdFree()
                adFreeObs = viewModel.getAdFree();
            }
            updateRegistration(4, adFreeObs);
            if (adFreeObs != null) {
                adFree = adFreeObs.get();
            }
        }
        Command login = null;
        Command avatar = null;
        Command history = null;
        Command collection = null;
        Command download = null;
        Command feedback = null;
        Command settings = null;
        // Commands come from plain getters without listeners, so only a new model or a full
        // refresh (0x60) rebinds them.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                login = viewModel.getLoginCommand();
                avatar = viewModel.getAvatarCommand();
                history = viewModel.getHistoryCommand();
                collection = viewModel.getCollectionCommand();
                download = viewModel.getDownloadCommand();
                feedback = viewModel.getFeedbackCommand();
                settings = viewModel.getSettingsCommand();
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // The name depends on both login state and account, hence mask 0x63. When logged out,
            // the account value is ignored and the fixed literal is shown even if an account
            // string is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, loggedIn ? userAccount : "点击登录");
        }
        // Continuing the example, 0x4 & 0x65 is non-zero, so the id text and its visibility
        // update, while 0x4 & 0x63 and 0x4 & 0x61 are 0, so the name and badge are left alone.
        if ((dirtyFlags & 0x65L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userId);
            SelectionBindingAdapter.setVisible(this.mboundView4, loggedIn);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Depends on login state alone, so a change in account or id never touches the badge.
            SelectionBindingAdapter.setVisible(this.badgeImageView, loggedIn);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vip);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, adFree);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Seven commands go to seven views: the info area gets login and the avatar its own
            // command, while mboundView8 to mboundView12 get history, collection, download,
            // feedback and settings in that order.
            SelectionBindingAdapter.bindCommand(this.infoLayout, login, false);
            SelectionBindingAdapter.bindCommand(this.avatarImageView, avatar, false);
            SelectionBindingAdapter.bindCommand(this.mboundView8, history, false);
            SelectionBindingAdapter.bindCommand(this.mboundView9, collection, false);
            SelectionBindingAdapter.bindCommand(this.mboundView10, download, false);
            SelectionBindingAdapter.bindCommand(this.mboundView11, feedback, false);
            SelectionBindingAdapter.bindCommand(this.mboundView12, settings, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
