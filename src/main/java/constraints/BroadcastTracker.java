/*
 * Keeps one battery or storage condition up to date for the base tracker. readState reads the
 * current value from a sticky broadcast without registering anything. startTracking and
 * stopTracking add and remove a receiver on the same intent filter, so later broadcasts arrive.
 * The filter is built again from trackerType on each call, so all three agree on which actions
 * count.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks one Boolean constraint from system broadcasts: trackerType 0 charging, 1 battery not low, any other
 * storage not low. AppBroadcastReceiver type 0 turns the broadcasts into setState calls.
 */
public final class BroadcastTracker extends ConstraintTracker {
    public final int trackerType;
    private final AppBroadcastReceiver receiver;

    public BroadcastTracker(Context context, TaskExecutor taskExecutor, int trackerType) {
        super(context, taskExecutor);
        this.trackerType = trackerType;
        // The receiver gets this tracker, so the broadcasts it handles can update this tracker's
        // state.
        this.receiver = new AppBroadcastReceiver(0, this);
    }

    private IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        switch (this.trackerType) {
            case 0:
                // Both the charging-state actions and the power connect actions are listened to,
                // so either kind of broadcast updates the value.
                filter.addAction("android.os.action.CHARGING");
                filter.addAction("android.os.action.DISCHARGING");
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                break;
            case 1:
                filter.addAction(Intent.ACTION_BATTERY_OKAY);
                filter.addAction(Intent.ACTION_BATTERY_LOW);
                break;
            default:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                break;
        }
        return filter;
    }

    /**
     * The sticky broadcast gives the state at start: charging or full counts as charging, an unknown status or more
     * than 15 % as battery not low, and storage is low only after a DEVICE_STORAGE_LOW.
     */
    @Override
    public Object readState() {
        if (this.trackerType != 0 && this.trackerType != 1) {
            // With a null receiver, registerReceiver registers nothing and returns the last
            // matching sticky broadcast, or null; no broadcast yet counts as storage not low.
            Intent intent = this.appContext.registerReceiver(null, intentFilter());
            return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
        }
        Intent intent = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // Without a battery broadcast, both battery conditions report false.
            return Boolean.FALSE;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (this.trackerType == 0) {
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
        // Example: level 12 of scale 100 gives 0.12, which counts as low; level 20 gives 0.20,
        // above 0.15, which counts as not low.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }

    @Override
    public void startTracking() {
        Logger.get().debug(ReceiverConstraintTag.TAG, "BroadcastTracker: registering receiver");
        this.appContext.registerReceiver(this.receiver, intentFilter());
    }

    @Override
    public void stopTracking() {
        Logger.get().debug(ReceiverConstraintTag.TAG, "BroadcastTracker: unregistering receiver");
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this must follow startTracking.
        this.appContext.unregisterReceiver(this.receiver);
    }
}
