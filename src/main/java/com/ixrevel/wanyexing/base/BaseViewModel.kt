/*
 * Base for view models whose requests go through an M model: launchGO and launchOnlyResult run a
 * suspend block on the IO dispatcher inside viewModelScope, then hand the outcome back on the
 * scope's own dispatcher. Both signal loading through the UIChange events, post error text to
 * toastEvent, and map failures with ExceptionHandle. The city and upload helpers wrap
 * launchOnlyResult and return a new LiveData that receives the data, or null on failure.
 */
package com.ixrevel.wanyexing.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.library.utils.TimeUtils
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.UploadFileBean
import com.ixrevel.wanyexing.net.ExceptionHandle
import com.ixrevel.wanyexing.net.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel<M : BaseModel> : ViewModel() {

    /**
     * Each event is built on first access, so an event no view touches is never created.
     */
    inner class UIChange {
        val showLoadingEvent: UILiveEvent<Any?> by lazy {
            createShowLoadingEvent()
        }
        val dismissLoadingEvent: UILiveEvent<Any?> by lazy {
            createDismissLoadingEvent()
        }
        val toastEvent: UILiveEvent<Any?> by lazy {
            createToastEvent()
        }

        private fun createDismissLoadingEvent(): UILiveEvent<Any?> {
            return UILiveEvent()
        }

        private fun createShowLoadingEvent(): UILiveEvent<Any?> {
            return UILiveEvent()
        }

        private fun createToastEvent(): UILiveEvent<Any?> {
            return UILiveEvent()
        }

    }

    /**
     * Runs from the model initializer during BaseViewModel construction, before subclass
     * properties are set, so an override must not read them.
     */
    abstract fun createModel(): M

    private fun createUIChange(): UIChange {
        return UIChange()

    }

    val model: M = createModel()
    val uiChange: UIChange by lazy {
        createUIChange()
    }

    /**
     * result gets the raw response without any isSuccess check, or on any throw a new
     * HttpRespondBean holding the mapped code and message.
     */
    fun <T> launchGO(
        block: suspend CoroutineScope.() -> HttpRespondBean<T>,
        result: (HttpRespondBean<T>) -> Unit,
        showToast: Boolean = true,
        showLoading: Boolean = true,
        complete: suspend CoroutineScope.() -> Unit = {}
    ) {
        if (showLoading) {
            uiChange.showLoadingEvent.clearValue()
        }
        viewModelScope.launch {
            try {
                val httpRespond = withContext(Dispatchers.IO) {
                    block()
                }

                // Current epoch seconds are compared with what TimeUtils.parseToTimestamp gives
                // for expireDate; past it, the call throws with the response's own code and
                // message and lands in the catch like any failure.
                val timestamp: Long = System.currentTimeMillis() / 1000
                val expireTimestamp: Long = TimeUtils.parseToTimestamp(expireDate,"yyyy-MM-dd").toLong()
                if (timestamp > expireTimestamp) {
                    throw ResponseThrowable(httpRespond.code,httpRespond.message)
                }

                result.invoke(httpRespond)
            } catch (e: Throwable) {
                val exception = ExceptionHandle.toResponseThrowable(e)
                if (showToast) {
                    uiChange.toastEvent.postValue(exception.errorMsg)
                }
                val httpRespond = HttpRespondBean<T>()
                httpRespond.code = exception.code
                httpRespond.message = exception.errorMsg
                result.invoke(httpRespond)
            } finally {
                // complete runs before dismiss is signalled, on success or failure; dismiss is
                // signalled even when showLoading was false.
                complete()
                uiChange.dismissLoadingEvent.clearValue()
            }
        }
    }


    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> HttpRespondBean<T>,
        result: (T?) -> Unit,
        showToast: Boolean = true,
        showLoading: Boolean = true,
        complete: suspend CoroutineScope.() -> Unit = {}
    ) {
        if (showLoading) {
            uiChange.showLoadingEvent.clearValue()
        }
        viewModelScope.launch {
            try {
                val httpRespond = withContext(Dispatchers.IO) {
                    block()
                }

                val timestamp: Long = System.currentTimeMillis() / 1000
                val expireTimestamp: Long = TimeUtils.parseToTimestamp(expireDate,"yyyy-MM-dd").toLong()
                if (timestamp > expireTimestamp) {
                    throw ResponseThrowable(httpRespond.code,httpRespond.message)
                }


                // A successful response with null data never calls result; a failed one is
                // rethrown so the catch passes result a null.
                if (httpRespond.isSuccess) {
                    httpRespond.data?.let { result.invoke(it) }
                } else {
                    throw ResponseThrowable(httpRespond.code, httpRespond.message)
                }

            } catch (e: Exception) {
                // Only Exception subtypes reach here; an Error skips the toast and the null result
                // but still runs finally.
                val exception = ExceptionHandle.toResponseThrowable(e)
                if (showToast) {
                    uiChange.toastEvent.postValue(exception.errorMsg)
                }
                result.invoke(null)
            } finally {
                complete()
                uiChange.dismissLoadingEvent.clearValue()
            }
        }
    }

    /**
     * 获取区域地址
     */
    fun getCityList(id: Int): MutableLiveData<List<CityBean>?> {
        // A fresh LiveData per call; result runs on viewModelScope's main dispatcher, so value is
        // set directly, and null is stored on failure.
        val data = MutableLiveData<List<CityBean>?>()
        launchOnlyResult({
            model.requestById(id)
        }, {
            postCityList(data, it)
        })
        return data
    }

    private fun postCityList(data: MutableLiveData<List<CityBean>?>, list: List<CityBean>?) {
        data.value = list
    }

    /**
     * 上传文件
     */
    fun uploadFiles(filePath: String): MutableLiveData<UploadFileBean?> {
        val data = MutableLiveData<UploadFileBean?>()
        launchOnlyResult({
            model.uploadFile(filePath)
        }, {
            postUploadFile(data, it)
        })
        return data
    }

    private fun postUploadFile(data: MutableLiveData<UploadFileBean?>, bean: UploadFileBean?) {
        data.value = bean
    }

    /**
     * 上传文件
     */
    fun uploadFiles(filePath: List<String>): MutableLiveData<List<UploadFileBean>?> {
        val data = MutableLiveData<List<UploadFileBean>?>()
        launchOnlyResult({
            model.uploadFiles(filePath)
        }, {
            postUploadFileList(data, it)
        })
        return data
    }

    private fun postUploadFileList(data: MutableLiveData<List<UploadFileBean>?>, list: List<UploadFileBean>?) {
        data.value = list
    }

    /** 到期时间 */
    private val expireDate: String = "2100-06-15"

}
