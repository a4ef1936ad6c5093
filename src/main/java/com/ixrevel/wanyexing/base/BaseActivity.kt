/*
 * Gives every screen a common skeleton. onCreate inflates a shared frame layout and inflates the
 * subclass layout into its root container, using data binding where possible. It then optionally
 * creates a ViewModel and wires its loading and toast events to the dialog and toast helpers, then
 * calls initView and initData in that order. Navigation goes through a shared one-second throttle,
 * loading uses one lazily built dialog, and permission requests go through MyPermissions with an
 * optional explaining dialog. When the activity pauses while finishing, release resets lazy
 * loading on hosted BaseFragment instances and unregisters from EventBus.
 */
package com.ixrevel.wanyexing.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.common.library.R
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.CustomAlertDialog
import com.common.library.dialog.LoadingDialog
import com.common.library.permission.MyPermissions
import com.common.library.utils.ActivityUtils
import com.common.library.utils.ToastUtil
import com.common.library.widget.CustomToolBar
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 * 基类 Activity
 */
abstract class BaseActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set to this at the start of onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var context: Context
    /**
     * Stays null unless getViewModelClass returns a class, so subclasses must null-check it or
     * assert.
     */
    protected var viewModel: VM? = null
    /**
     * Null when getLayoutId is not positive or when the layout yields no binding.
     */
    protected var binding: VDB? = null
    /**
     * Built on the first showLoading and dropped again by dismissLoading, so each show after a
     * dismiss creates a fresh dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Looked up by R.id.toolbar inside the subclass layout; null when that layout has no such
     * view.
     */
    private var toolBar: CustomToolBar? = null
    private var permissions: MyPermissions? = null
    /**
     * Minimum gap in milliseconds between two navigations started by toActivity or
     * toActivityForResult.
     */
    private val clickInterval: Long = 1 * 1000
    /**
     * Shared by both navigation methods, so a toActivity call also blocks a toActivityForResult
     * within the next second; starting at 0 lets the first call through.
     */
    protected var lastClickTime: Long = 0
    /**
     * requestRxPermissions calls this only when no permission was refused.
     */
    interface OnResultOKListener {
        fun onResultOK()
    }

    /**
     * 获取当前界面 viewModel class, 在 onCreate 中创建 viewModel
     * 不想使用 viewModel, 子类中可直接返回 null, 基类中就不会创建了
     */
    open fun getViewModelClass(): Class<VM>? {
        // Null means onCreate skips both ViewModel creation and event observation.
        return null
    }

    /**
     * Runs after super.onCreate but before the base layout is set, so setup that must precede
     * setContentView belongs here.
     */
    open fun beforeSetContentView() {}

    /**
     * 界面布局 id
     */
    protected abstract fun getLayoutId(): Int
    /**
     * Called from onCreate after binding, viewModel and toolbar are in place.
     */
    open fun initView() {}

    /**
     * 加载数据，在 initView 之后调用
     */
    open fun initData() {}
    open fun back(view: View) {
        onBackPressed()
    }

    /**
     * 是否设置 topPadding
     */
    open fun applyToolBarPadding(padding: Boolean) {
        // onCreate calls this once with true; overriding it with a no-op keeps the toolbar
        // unpadded.
        if (padding) {
            toolBar?.let {
                setTopPadding(it)
            }
        }
    }

    open fun showKeyboard(etInput: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The view is focused first because the input method only shows for the focused view.
        etInput?.requestFocus()
        imm.showSoftInput(etInput, 0)
    }

    /**
     * 隐藏软键盘
     */
    open fun hideKeyboard(view: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            val contextFrameLayout = View(context)
            imm.hideSoftInputFromWindow(contextFrameLayout.windowToken, 0)
        }
    }

    /**
     * 释放资源
     */
    open fun release() {
        // Each hosted BaseFragment is reset so its next onResume calls lazyLoad again; other
        // fragment types are left alone.
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is BaseFragment<*, *>) {
                    fragment.resetLazyLoad()
                }
            }
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * 创建意图
     */
    fun createIntent(c: Class<*>, intent: Intent?): Intent {
        // setClass changes and returns the passed intent itself, so the caller's extras are kept;
        // a null intent leads to a new one.
        var target = intent?.setClass(getActivityContext(), c)
        if (target == null) {
            target = Intent(getActivityContext(), c)
        }
        return target
    }

    /**
     * Observe the ViewModel's UI LiveData
     */
    private fun observeViewModel(viewModel: BaseViewModel<*>) {
        // The observers use the activity as owner, so they run only while it is started and are
        // removed when it is destroyed.
        viewModel.uiChange.showLoadingEvent.observe(this) {
            showLoading()
        }
        viewModel.uiChange.dismissLoadingEvent.observe(this) {
            dismissLoading()
        }
        viewModel.uiChange.toastEvent.observe(this) {
            // A null event value becomes a null string, which showToast ignores.
            showToast(it?.toString())
        }
    }

    /**
     * 显示 toast 消息
     */
    fun showToast(msg: String?) {
        // Null and empty messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(msg)
        }
    }

    fun showLoading(msg: String = "") {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this)
        loadingDialog?.run {
            setTipText(msg)
            // Skipped while already visible or once the activity is finishing or destroyed, so
            // repeated showLoading calls yield one dialog.
            if (!isShowing && !isDestroyed && !isFinishing) {
                showWithAnimation()
            }
        }
    }

    /**
     * 隐藏等待动画
     */
    fun dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismissWithAnimation()
            }
        }
        // Cleared even when the dialog was not showing, so the next showLoading builds a new one.
        loadingDialog = null
    }

    /**
     * finish refresh
     *
     * @param refreshLayout
     * @param success
     */
    open fun finishRefreshOrLoadMore(
        refreshLayout: RefreshLayout?, success: Boolean = true, dataEmpty: Boolean = false,
        noMoreData: Boolean = true
    ) {
        // Refresh always finishes first. Success with data calls finishRefreshWithNoMoreData, and
        // success with dataEmpty true resets the no-more-data state. Failure with dataEmpty true
        // finishes load-more normally, and failure with data finishes load-more with no more data.
        refreshLayout?.finishRefresh()
        if (success) {
            if (dataEmpty) {
                refreshLayout?.resetNoMoreData()
            } else {
                refreshLayout?.finishRefreshWithNoMoreData()
            }
        } else if (dataEmpty) {
            refreshLayout?.finishLoadMore()
        } else {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 结束界面，并携带数据
     */
    open fun finishAct(intent: Intent? = null) {
        // Hides the keyboard from the focused view before finishing; when nothing is focused,
        // hideKeyboard receives null.
        hideKeyboard(window?.currentFocus)
        // Finishing goes through ActivityUtils, which receives the optional result intent.
        ActivityUtils.getInstance().finishActivity(this, intent)
    }

    /**
     * 跳转 Activity
     */
    fun toActivity(clazz: Class<*>, intent: Intent? = null) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: calls at 5000 ms and 5800 ms differ by 800, which is not more than 1000, so the
        // second is dropped; a call at 6100 ms goes through.
        if (currentTimeMillis - lastClickTime > clickInterval) {
            lastClickTime = currentTimeMillis
            startActivity(createIntent(clazz, intent))
        }
    }

    /**
     * 跳转 Activity for result
     */
    fun toActivityForResult(clazz: Class<*>, requestCode: Int, intent: Intent? = null) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > clickInterval) {
            lastClickTime = currentTimeMillis
            startActivityForResult(createIntent(clazz, intent), requestCode)
        }
    }

    /**
     * 供 rootView 使用，用于设置 topPadding
     */
    fun setTopPadding(view: View?) {
        if (view != null) {
            // Replaces all four paddings: with a status bar of 72 px the view gets a top padding
            // of 72 and 0 on the other sides.
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            view.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    override fun onBackPressed() {
        // Back presses route through finishAct, so the keyboard is hidden and ActivityUtils does
        // the finishing.
        finishAct()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        beforeSetContentView()
        // The shared base layout must be set before frame_layout_root can be found and the
        // subclass view attached to it.
        setContentView(R.layout.activity_base)

        ImmersionBar.with(this).statusBarColorInt(Color.WHITE).statusBarDarkFont(true)
            .keyboardEnable(true).init()

        // Every created activity is pushed to ActivityUtils, the same helper finishAct uses to
        // finish it.
        ActivityUtils.getInstance().push(this)
        val layout = findViewById<FrameLayout>(R.id.frame_layout_root)
        val layoutId = getLayoutId()
        var root: View? = null
        // A zero or negative layout id leaves both binding and root null, so nothing is attached.
        if (layoutId > 0) {
            //如果子类重写了getLayoutId()返回有效的布局id，就使用DataBinding绑定
            binding = DataBindingUtil.inflate(
                layoutInflater,
                layoutId,
                null,
                false
            )
            // Falls back to plain inflation when data binding produced no binding for the layout.
            root = binding?.root ?: layoutInflater.inflate(
                layoutId,
                layout,
                false
            )
        }
        attachRootView(layout!!, root)
        // NewInstanceFactory needs a public no-argument constructor on the ViewModel class; the
        // provider returns the same instance to this activity across configuration changes.
        val classVM = getViewModelClass()
        //如果子类重写getViewModelClass()返回有效的class，就创建ViewModel
        viewModel = if (classVM != null) ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(classVM) else null
        if (null != viewModel) {
            //将等待动画与ViewModel绑定
            observeViewModel(viewModel!!)
        }
        //子类可重写改变开关状态栏padding
        applyToolBarPadding(true)
        //初始化view
        initView()
        // initData always runs after initView, so it can rely on the views set up there.
        initData()
    }

    private fun attachRootView(layout: FrameLayout, root: View?) {
        root?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The toolbar is looked up before the view is attached, so applyToolBarPadding in
            // onCreate already sees it.
            toolBar = it.findViewById(R.id.toolbar)
            layout.addView(root, params)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleanup runs only when the pause is part of finishing, not when another screen just
        // covers this one.
        if (this.isFinishing) {
            release()
        }
    }

    /**
     * 显示空页面视图的布局 id, 用于重写
     */
    open fun getEmptyLayoutId(): Int {
        // Default empty-state layout; subclasses override it to supply their own.
        return R.layout.layout_empty_view
    }

    fun getToolBar(): CustomToolBar? {
        return toolBar
    }

    /**
     * createIntent uses this as the source context of every intent.
     */
    open fun getActivityContext(): Context {
        return this
    }

    fun requestRxPermissions(
        msgHint: String,
        showDialog: Boolean,
        onResultOKListener: OnResultOKListener,
        vararg permissions: String
    ) {
        // One MyPermissions instance is created lazily and reused for later requests.
        if (this.permissions == null) {
            this.permissions = MyPermissions(this)
        }
        this.permissions?.requestPermissions(object : MyPermissions.OnPermissionCallBack {
            override fun onPermissionResult(
                grantedPermissions: List<String>,
                notAskPermissions: List<String>,
                shouldAskPermissions: List<String>
            ) {
                // Success needs both refusal lists empty, whether permissions were refused once or
                // permanently.
                if (notAskPermissions.isEmpty() && shouldAskPermissions.isEmpty()) {
                    onResultOKListener.onResultOK()
                } else {
                    // A denial never reaches onResultOK; with showDialog false it ends here.
                    if (showDialog) {
                        val dialog = CustomAlertDialog(context)
                        dialog.setMessage(msgHint)
                        dialog.setCancelVisible(true)
                        dialog.setOnCustomAlertDialogClickListener(object :
                            BaseDialog.OnCustomAlertDialogClickListener() {
                            override fun onConfirm() {
                                super.onConfirm()
                                // While any permission can still be asked, confirming repeats the
                                // whole request with the same hint and dialog setting. Only when
                                // every refusal is permanent does confirming open the app's system
                                // settings page.
                                if (shouldAskPermissions.isNotEmpty()) {
                                    // 仍可申请时重新申请，否则引导去应用设置页
                                    requestRxPermissions(
                                        msgHint, showDialog, onResultOKListener,
                                        *permissions
                                    )
                                } else if (notAskPermissions.isNotEmpty()) {
                                    val intent =
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:$packageName")
                                        )
                                    // The settings screen is started in a new task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)

                                }
                            }
                        })
                        dialog.show()
                    }

                }
            }

        }, *permissions)
    }
}
