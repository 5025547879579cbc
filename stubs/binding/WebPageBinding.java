package binding;

import tasks.OnComplete;
import tasks.TaskCompletion;
import tasks.TaskImpl;

/**
 * Stand-in for play-services' completion listener (zaac) that drops a finished completion from
 * its tracker's pending map; kind selects among the merged listeners. Not the layouts.WebPageBinding
 * view binding.
 */
public final class WebPageBinding implements OnComplete {
    private final ToolbarBinding tracker;
    private final TaskCompletion completion;

    public WebPageBinding(ToolbarBinding tracker, int kind, TaskCompletion completion) {
        this.tracker = tracker;
        this.completion = completion;
    }

    @Override
    public void onComplete(TaskImpl task) {
        tracker.pending.remove(completion);
    }
}
