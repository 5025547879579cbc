package fragmentsupport;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Stand-in for androidx's ActivityResultContracts (AAR), chosen by kind: 3 StartActivityForResult (input an Intent,
 * result an Instrumentation.ActivityResult), 18 RequestPermission (input a permission, result a Boolean).
 * getDefaultOptions is getSynchronousResult and extractResult is parseResult.
 */
public final class LaunchContract {
    public final int kind;

    public LaunchContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 18) {
            return new Intent(ActivityResultRegistry.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityResultRegistry.EXTRA_PERMISSIONS, new String[]{(String) input});
        }
        return (Intent) input;
    }

    /** The result when it is known without launching (a permission already granted), otherwise null. */
    public Object getDefaultOptions(Context context, Object input) {
        if (kind == 18 && context.checkSelfPermission((String) input) == 0) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object extractResult(Intent intent, int resultCode) {
        if (kind == 18) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return Boolean.FALSE;
            }
            int[] grantResults = intent.getIntArrayExtra(ActivityResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS);
            return grantResults != null && grantResults.length > 0 && grantResults[0] == 0;
        }
        return new Instrumentation.ActivityResult(resultCode, intent);
    }
}
