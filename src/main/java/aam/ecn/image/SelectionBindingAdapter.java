package aam.ecn.image;

/**
 * The image binding adapter (ImageBindingAdapters) under the name a binding writes out in full.
 */
public class SelectionBindingAdapter extends ImageBindingAdapters {
}
