package binding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services' completion listener (zaac) that drops a finished completion from
 * its tracker's pending map; kind selects among the merged listeners. Not the layouts.WebPageBinding
 * view binding.
 */
public final class WebPageBinding implements OnCompleteListener {
    private final ToolbarBinding tracker;
    private final TaskCompletionSource completion;

    public WebPageBinding(ToolbarBinding tracker, int kind, TaskCompletionSource completion) {
        this.tracker = tracker;
        this.completion = completion;
    }

    @Override
    public void onComplete(Task task) {
        tracker.pending.remove(completion);
    }
}
