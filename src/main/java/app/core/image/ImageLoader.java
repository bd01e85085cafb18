package app.core.image;

/**
 * The image binding adapter (aam.ecn.image.ImageBindingAdapters) under the name ItemRiposteContentRecordBindingImpl imports; aam.ecn.image.ImageLoader is the in-code image loader, another class.
 */
public class ImageLoader extends aam.ecn.image.ImageBindingAdapters {
}
