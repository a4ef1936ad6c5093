/*
 * Adds stickiness to LocalBroadcastManager through a process-wide map from each action to its last
 * sent Intent. Sending records the intent first, then broadcasts it.
 */
package com.common.library.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 进程内粘性广播：记住每个 action 最后一次发送的 Intent，之后注册的接收者也会立即收到它。
 */
public class StickyLocalBroadcastManager {

    /**
     * Shared by all threads, so each access holds its lock. A later send of the same action
     * replaces the stored intent.
     */
    private static final Map<String, Intent> STICKY = new HashMap<>();

    public static void sendStickyBroadcast(Context context, Intent intent) {
        synchronized (STICKY) {
            STICKY.put(intent.getAction(), intent);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Registers receiver and hands it, on the caller's thread, the last sticky intent of each
     * action that filter matches.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        Map<String, Intent> sticky;
        synchronized (STICKY) {
            // Replay reads a copy, so onReceive runs outside the lock and cannot hold up senders.
            sticky = new HashMap<>(STICKY);
        }
        // Replay matches by action only; the filter's categories and data are not checked.
        for (Iterator<String> it = filter.actionsIterator(); it.hasNext(); ) {
            Intent intent = sticky.get(it.next());
            if (intent != null) {
                receiver.onReceive(context, intent);
            }
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
