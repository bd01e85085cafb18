package common.support.imageview;

/** Image-view binding adapters component getter type of DataBindingComponent; no binding uses a component. */
public interface AdBannerHelper {
}
