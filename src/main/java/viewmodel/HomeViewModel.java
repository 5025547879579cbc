package viewmodel;

import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModel;

/** Holds the server the home screen shows. */
public final class HomeViewModel extends ViewModel {
    public final A_2 selectedServer = new A_2();
}
