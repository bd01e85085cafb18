package aam.ecn.view;

/**
 * The view binding adapters (base.binding.adapter.SelectionBindingAdapter) under the name a binding writes out in full.
 */
public class AdBannerHelper extends base.binding.adapter.SelectionBindingAdapter {
}
