/*
 * Provides a generic base screen that binds a layout to a view model and turns the view model's UI
 * events into dialogs, navigation and finishing. onCreate first checks the stored boot state and
 * may redirect to the boot screen before anything else is set up. Otherwise it runs initParam,
 * initViewModel, observeUiChanges, initData and initFootViewObservable in that order, then
 * registers the view model on the bus. Subscriptions collect in one CompositeDisposable, and the
 * loading and network dialogs are created lazily and reused. onDestroy releases all of them.
 */
package com.dalranor.gender.root.init

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalranor.gender.combineui.bootup.BootUpActivity
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.gen.root.FootContainerActivity
import com.magiccity.dragon.qxsp.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.ParameterizedType

import aam.ecn.bus.Messenger
import aam.ecn.bus.RxBus
import lib.core.dialog.DialogUtils
import lib.core.event.FootViewMsg
import lib.core.loading.LoadingDialog
import aam.ecn.storage.AppSettings as SPPool

/**
 * layoutId is the layout inflated by DataBindingUtil, and variableId is the binding variable that
 * receives the view model.
 */
@Suppress("LeakingThis")
abstract class BaseFootCompatActivity<V : ViewDataBinding, VM : BaseFootViewModel>
    (@JvmField val layoutId: Int, @JvmField val variableId: Int) : RxAppCompatActivity() {

    lateinit var binding: V
    lateinit var viewModel: VM

    /**
     * Subclasses return a ready instance here; returning null makes initViewModel resolve the
     * class reflectively instead.
     */
    open fun createViewModel(): VM? {
        return null
    }

    /**
     * Created at the top of onCreate, before the redirect check, so the non-null assertion in
     * onDestroy holds on both paths.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // A stored state of 0 sends the user to the boot screen in a fresh task; the early return
        // leaves binding and viewModel unset.
        if (SPPool.getInstance().getBootState() == 0 && needsBootState()) {
            startActivity(Intent(this, BootUpActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
            return
        }
        // Order matters: initParam runs before the view model exists, and observeUiChanges and
        // initData can use viewModel because initViewModel has set it.
        initParam()
        initViewModel()
        observeUiChanges()
        initData()
        initFootViewObservable()
        viewModel.registerRxBus()
    }

    /** False for a screen that may open before the boot screen has stored its state. */
    open fun needsBootState(): Boolean = true

    open fun initData() {

    }

    open fun initParam() {

    }


    /**
     * 初始化ViewModel。
     */
    fun initViewModel() {
        //使用 DataBindingUtil 获取binding实例
        binding = DataBindingUtil.setContentView(this, layoutId)
        val created = createViewModel()
        if (created != null) {
            viewModel = created
        } else {
            // For class A : BaseFootCompatActivity<ABinding, AViewModel>, the direct superclass is
            // parameterized and index 1 gives AViewModel; this needs concrete type arguments on
            // the immediate superclass.
            val type = javaClass.genericSuperclass
            val modelClass: Class<VM> =
                if (type is ParameterizedType) {
                    type.actualTypeArguments[1] as Class<VM>
                } else {
                    //如果没有指定泛型参数，则默认使用BaseFootViewModel
                    BaseFootViewModel::class.java as Class<VM>
                }
            // ViewModelProvider scoped to this activity returns the same instance across
            // configuration changes.
            viewModel = this.provideViewModel(this, modelClass)
        }
        // Must follow the view model assignment, because the layout expressions read this
        // variable.
        binding.setVariable(variableId, viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.lifecycleOwner = this

        // Forwards this activity's lifecycle events to the view model.
        lifecycle.addObserver(viewModel)
        viewModel.injectLifecycleProvider(this)
        //让ViewModel拥有View的生命周期感应
    }

    open fun initFootViewObservable() {
        // Every FootViewMsg posted on the bus calls onFootViewRefresh; the subscription is
        // disposed with the others in onDestroy.
        addDisposable(RxBus.getDefault().toObservable(FootViewMsg::class.java)
            .subscribe { onFootViewRefresh() })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both stay uninitialised on the boot-state redirect path.
        Messenger.getDefault().unregister(if (::viewModel.isInitialized) viewModel else null)
        if (::viewModel.isInitialized) viewModel.removeRxBus()
        if (::binding.isInitialized) binding.unbind()
        // Dismissed here so the dialog does not outlive its window.
        if (netChangeDialog != null) {
            netChangeDialog!!.dismiss()
            netChangeDialog = null
        }
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
            loadingDialog = null
        }
        // Ends every subscription added through addDisposable.
        compositeDisposable!!.dispose()
    }

    open fun launchActivityForResult(activityClz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, activityClz).apply {
            bundle?.let {
                putExtras(it)
            }
        }

        // Always uses request code 1, so the result callback cannot tell callers apart by code.
        startActivityForResult(intent, 1)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun observeUiChanges() {
        // If getUiChangeLiveData returns null, no observer is attached and these events are not
        // handled.
        viewModel.getUiChangeLiveData()?.showDialogEvent?.observe(this) {
            showLoading(it.toString())
        }
        viewModel.getUiChangeLiveData()?.dismissDialogEvent?.observe(this) {
            dismissLoading()
        }

        // The event map carries the target class and optional extras under the view model's
        // MessageKey constants.
        viewModel.getUiChangeLiveData()?.startActivityEvent?.observe(this, Observer {
            startActivityWithBundle(
                it[BaseFootViewModel.MessageKey.KEY_ACTIVITY] as Class<*>?,
                it[BaseFootViewModel.MessageKey.KEY_BUNDLE] as Bundle?
            )
        })

        viewModel.getUiChangeLiveData()?.startContainerActivityEvent?.observe(this, Observer {
            startFootContainer(
                it[BaseFootViewModel.MessageKey.KEY_FRAGMENT] as String?,
                it[BaseFootViewModel.MessageKey.KEY_BUNDLE] as Bundle?
            )
        })

        viewModel.getUiChangeLiveData()?.finishEvent?.observe(this) {
            finish()
        }

        viewModel.getUiChangeLiveData()?.onBackPressedEvent?.observe(this)
        {
            onBackPressed()
        }
    }

    open fun startActivityByClass(activityClz: Class<*>?) {
        startActivity(Intent(this, activityClz))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun startActivityWithBundle(activityClz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, activityClz).apply {
            bundle?.let {
                putExtras(it)
            }
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Always passes true, so the task moves back even when this activity is not its root.
        return super.moveTaskToBack(true)
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * msg is used only when the dialog is first created; a reused dialog is shown as it is. If
     * create returns null, the next call tries again.
     */
    open fun showLoading(msg: String?) {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        } else {
            loadingDialog = LoadingDialog.create(this, msg, true, null)?.apply {
                show()
            }
        }
    }

    /**
     * 隐藏加载框
     */
    open fun dismissLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /** Hides the loading view (the "foot" view). */
    open fun hideFootView() {
        dismissLoading()
    }

    open fun finishPage() {
        finish()
    }

    /**
     * 通过 ViewModelProvider 获取 ViewModel 实例
     * @return the viewModel
     */
    open fun <T : ViewModel> provideViewModel(
        activity: FragmentActivity?,
        cls: Class<T>
    ): T =
        ViewModelProvider(this).get(cls)

    /**
     * 收到 FootViewMsg 事件时回调
     */
    open fun onFootViewRefresh() {

    }

    open fun addDisposable(disposable: Disposable?) {
        if (compositeDisposable == null)
            compositeDisposable = CompositeDisposable()
        // Recreates the container if it is missing; a null disposable fails the assertion.
        compositeDisposable!!.add(disposable!!)
    }

    open fun startFootContainer(fragment: String?, bundleData: Bundle?) {
        val intent = Intent(this, FootContainerActivity::class.java)
            .putExtra("fragment", fragment)
        // Unlike startActivityWithBundle, the bundle is nested under the "bundle" key rather than
        // merged, next to the fragment name under "fragment".
        if (bundleData != null)
            intent.putExtra("bundle", bundleData)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }

    var viewMap: MutableMap<Int, View> = mutableMapOf()

    private var netChangeDialog: Dialog? = null

    @SuppressLint("InflateParams")
    open fun showNetChangeDialog() {

        // The dialog is built once and cannot be cancelled by back or an outside touch; later
        // calls only re-show that instance.
        when (netChangeDialog) {
            null -> {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_main_net_change, null)
                val tv = view.findViewById<TextView>(R.id.tv_net_sure)
                netChangeDialog = DialogUtils.createDialog(this, view, false)

                netChangeDialog!!.setCanceledOnTouchOutside(false)
                netChangeDialog!!.setCancelable(false)
                // The button calls releaseResources before dismissing, so subclasses can clean up
                // first.
                tv!!.setOnClickListener {
                    releaseResources()
                    netChangeDialog!!.dismiss()
                }
                netChangeDialog!!.show()
            }
            else -> if (!netChangeDialog!!.isShowing) {
                netChangeDialog!!.show()
            }
        }
    }

    open fun releaseResources(){

    }
    open fun isNetChangeDialogShowing(): Boolean {
        // False when the dialog has never been created.
        return netChangeDialog?.isShowing?:false
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
