package common.support.viewpager;

/** View-pager binding adapters component getter type of DataBindingComponent; no binding uses a component. */
public interface ViewPagerBinding {
}
