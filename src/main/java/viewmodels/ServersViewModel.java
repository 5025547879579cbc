package viewmodels;

import androidx.lifecycle.ViewModel;

/** The server list screen's view model; the screen only fetches it. */
public final class ServersViewModel extends ViewModel {
}
