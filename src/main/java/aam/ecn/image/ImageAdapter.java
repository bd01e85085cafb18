package aam.ecn.image;

/**
 * The image binding adapter (ImageBindingAdapters) under the name some bindings import.
 */
public class ImageAdapter extends ImageBindingAdapters {
}
