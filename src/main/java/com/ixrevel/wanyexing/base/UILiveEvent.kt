/*
 * LiveData that delivers each value once. setValue raises a pending flag, and each wrapped
 * observer forwards a change only if it can clear that flag.
 */
package com.ixrevel.wanyexing.base

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性事件 LiveData：每次 setValue 后只通知一次。
 *
 * Note that only one observer is going to be notified of changes.
 */
class UILiveEvent<T>: MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // compareAndSet lets the first wrapper to run consume the value; a later observer, or one
        // re-subscribing after a configuration change, finds the flag cleared and gets nothing.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Also raises the pending flag, so one observer still receives null.
     */
    fun clearValue() {
        setValue(null)
    }
}
