/*
 * Inflates a data-bound layout, gets or creates the view model, binds it into the layout and turns
 * the view model's UI events into dialogs, screen launches and finishing of the host activity.
 * onViewCreated sets up in a fixed order: view model, then the event observers, then the subclass
 * hooks, and last the view model's registerRxBus. onDestroyView undoes this: it hides the dialog,
 * clears this fragment's subscriptions, calls removeRxBus, detaches the view model from the
 * lifecycle and unbinds the layout. The view model stays in its field, so a recreated view binds
 * the same one.
 */
package com.edam.floor.gen.root;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import lib.core.loading.LoadingDialog;

/**
 * Base of the data-bound fragments: inflates the layout, creates the view model, binds it under
 * {@code variableId} and carries out the view model's UI requests, as the screens' base activity does.
 */
public abstract class FootCompatFragment<V extends ViewDataBinding, VM extends BaseFootViewModel> extends RxFragment {

    /**
     * The layout resource inflated in onCreateView and the binding variable id the view model is
     * set under; both come from the subclass constructor.
     */
    private final int layoutId;
    private final int variableId;

    private V binding;
    private VM viewModel;
    /**
     * Subscriptions tied to the view and cleared in onDestroyView; the view model keeps its own
     * until it is cleared.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    public FootCompatFragment(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses may return their own instance; null, the default, makes initViewModel build one
     * through ViewModelProvider.
     */
    public VM createViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here (false); the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        observeUiChanges();
        onCreate();
        initData();
        initFootViewObservable();
        initLoadingView();
        viewModel.registerRxBus();
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
        // The subclass is asked only when no view model is held yet, so a recreated view reuses
        // the earlier one.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        if (viewModel == null) {
            // Reads VM from the direct superclass's type arguments: for X extends
            // FootCompatFragment<XBinding, XViewModel>, argument 1 is XViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // A subclass whose direct superclass carries no type arguments gets a plain
                // BaseFootViewModel.
                modelClass = (Class<VM>) BaseFootViewModel.class;
            }
            // Scoped to this fragment, so the provider returns the same instance for as long as
            // the fragment's store lives.
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        // Must come after creation: the layout's expressions read the view model through this
        // variable.
        binding.setVariable(variableId, viewModel);
        // Lets the layout observe LiveData only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Added here and removed in onDestroyView, so each view creation adds it once.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    private void observeUiChanges() {
        BaseFootViewModel.UIChangeLiveData uc = viewModel.getUiChangeLiveData();
        // Every observer is tied to the view's lifecycle and goes away with the view.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), this::showLoading);
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissLoading());
        // The bundle key is absent when none was given; startActivityWithBundle then adds no
        // extras.
        uc.startActivityEvent.observe(getViewLifecycleOwner(), params -> startActivityWithBundle(
                (Class<?>) params.get(BaseFootViewModel.MessageKey.KEY_ACTIVITY),
                (Bundle) params.get(BaseFootViewModel.MessageKey.KEY_BUNDLE)));
        uc.startContainerActivityEvent.observe(getViewLifecycleOwner(), this::startFootContainer);
        // Finishing and going back both act on the host activity, not just this fragment.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    /** Runs once the view model exists, before the observers are set up. */
    public void onCreate() {
    }

    public void initData() {
    }

    public void initFootViewObservable() {
    }

    public void initLoadingView() {
    }

    /** Called each time the page comes into view. */
    public void onPageShown() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the hook while a transaction has hidden the fragment, since the page is then not
        // in view.
        if (!isHidden()) {
            onPageShown();
        }
    }

    /**
     * Created lazily; after onDestroyView clears it, it takes new subscriptions again.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void showLoading(String msg) {
        // A dialog made earlier is shown again unchanged, so msg only counts on the first call.
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = LoadingDialog.create(requireContext(), msg, true, null);
            // Shown only if creation returned a dialog.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    public void dismissLoading() {
        // Does nothing when there is no dialog or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void startFootContainer(Map<String, Object> params) {
        Intent intent = new Intent(requireContext(), FootContainerActivity.class);
        // The container activity builds the fragment from this class name and gives it the bundle
        // as arguments.
        intent.putExtra(FootContainerActivity.FRAGMENT, (String) params.get(BaseFootViewModel.MessageKey.KEY_FRAGMENT));
        Bundle bundle = (Bundle) params.get(BaseFootViewModel.MessageKey.KEY_BUNDLE);
        if (bundle != null) {
            intent.putExtra(FootContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the dialog before the view goes, so it does not outlive it.
        dismissLoading();
        // clear, unlike dispose, leaves the composite usable for the next view.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Null when the view was destroyed before onViewCreated ran.
        if (viewModel != null) {
            viewModel.removeRxBus();
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
