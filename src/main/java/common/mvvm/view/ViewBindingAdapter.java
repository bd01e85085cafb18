package common.mvvm.view;

/**
 * The view binding adapters (base.binding.adapter.SelectionBindingAdapter) under the name a binding writes out in full.
 */
public class ViewBindingAdapter extends base.binding.adapter.SelectionBindingAdapter {
}
