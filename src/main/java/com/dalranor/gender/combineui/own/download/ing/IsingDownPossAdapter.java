/*
 * Recycler adapter for bound items of any type, inheriting all behaviour unchanged.
 */
package com.dalranor.gender.combineui.own.download.ing;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public final class IsingDownPossAdapter extends BindingRecyclerViewAdapter<Object> {
}
