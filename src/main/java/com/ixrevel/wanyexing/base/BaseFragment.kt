/*
 * Fragment counterpart of BaseActivity: it inflates its layout with data binding where possible
 * and creates an optional fragment-scoped ViewModel in onViewCreated. The ViewModel's loading and
 * toast events are mapped onto the host activity. Loading, refresh finishing and navigation are
 * forwarded to the host when it is a BaseActivity and do nothing otherwise. lazyLoad runs on the
 * first onResume only, until the host's release resets the flag.
 */
package com.ixrevel.wanyexing.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.common.library.R
import com.common.library.utils.ToastUtil
import com.common.library.widget.CustomToolBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseFragment<VM : BaseViewModel<*>, VDB : ViewDataBinding> : Fragment() {

    /**
     * Captured in onAttach; all delegation casts it to BaseActivity, so a host of any other type
     * makes those calls no-ops.
     */
    protected var mContext: Context? = null
    private var mActivity: FragmentActivity? = null
    protected var viewModel: VM? = null
    private var toolBar: CustomToolBar? = null

    //是否是第一次展开
    private var firstResume = true

    /**
     * 获取当前界面 viewModel class
     */
    open fun getViewModelClass(): Class<VM>? {
        return null
    }

    /**
     * 获取当前界面的 context
     */
    fun getAttachedContext(): Context? {
        return mContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = getActivity()
    }

    protected var binding: VDB? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )
        // When the layout yields no binding, the view is inflated again without binding and
        // binding stays null.
        val root = binding?.root
            ?: return inflater.inflate(getLayoutId(), container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // Read from the fragment's own view, so a toolbar in the host layout is not picked up.
        toolBar = view.findViewById(R.id.toolbar)
        // Scoped to this fragment, so the instance is not shared with the host or with sibling
        // fragments.
        viewModel = getViewModelClass()?.let { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(it) }
        if (null != viewModel) {
            // Must run after the view exists because the observers use viewLifecycleOwner, which
            // removes them when the view is destroyed.
            observeViewModel(viewModel!!)
        }
        // Always asks for padding; subclasses override initToolBar to change that.
        initToolBar(true, view)
    }

    open fun initToolBar(setPadding: Boolean, view: View) {
        if (setPadding) {
            toolBar?.let {
                setTopPadding(it)
            }
        }
    }

    open fun lazyLoad() {}
    /**
     * BaseActivity.release calls this for each hosted fragment when the activity finishes.
     */
    open fun resetLazyLoad() {
        firstResume = true
    }

    open fun setTopPadding(view: View) {
        // Padding is applied only when the host is a BaseActivity, using its status-bar height.
        if (mContext is BaseActivity<*, *>) (mContext as BaseActivity<*, *>).setTopPadding(
            view
        )
    }

    /**
     * 获取布局 id
     */
    abstract fun getLayoutId(): Int

    private fun observeViewModel(viewModel: BaseViewModel<*>) {
        viewModel.uiChange.showLoadingEvent.observe(viewLifecycleOwner) { showLoading() }
        viewModel.uiChange.dismissLoadingEvent.observe(viewLifecycleOwner) { dismissLoading() }
        // Null event values, such as those from clearValue, are dropped before reaching showToast.
        viewModel.uiChange.toastEvent.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                showToast(
                    msg.toString()
                )
            }
        }
    }

    fun showToast(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(msg)
        }
    }

    fun showLoading(msg: String = "") {
        (mContext as? BaseActivity<*, *>)?.showLoading(msg)
    }

    fun dismissLoading() {
        (mContext as? BaseActivity<*, *>)?.dismissLoading()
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
        (mContext as? BaseActivity<*, *>)?.finishRefreshOrLoadMore(
            refreshLayout, success, dataEmpty,
            noMoreData
        )
    }

    open fun getEmptyLayoutId(): Int {
        return R.layout.layout_empty_view
    }


    /**
     * startActivity with optional intent
     * @param clazz
     */
    fun toActivity(clazz: Class<*>, bundle: Intent? = null) {
        (mContext as? BaseActivity<*, *>)?.toActivity(clazz, bundle)
    }

    /**
     * startActivityForResult with optional intent
     * @param clazz  dest activity
     * @param bundle activity bundle，Intent type
     */
    fun toActivityForResult(clazz: Class<*>, code: Int, bundle: Intent? = null) {
        (mContext as? BaseActivity<*, *>)?.toActivityForResult(clazz, code, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Example: the first onResume runs lazyLoad and clears the flag; later resumes skip it
        // until resetLazyLoad sets it true again.
        if (firstResume) {
            lazyLoad()
            firstResume = false
        }
    }
}
