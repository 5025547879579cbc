/*
 * One untyped LiveData, which holds no value until something is set or posted.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Holds the server the home screen shows. */
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData selectedServer = new MutableLiveData();
}
