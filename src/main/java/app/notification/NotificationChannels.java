/*
 * Builds an Android NotificationChannel from the given id, display name and importance, adding no
 * other settings.
 */
package app.notification;

import android.app.NotificationChannel;

public abstract class NotificationChannels {

    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {

        return new NotificationChannel(channelId, channelName, importance);
    }
}
