package friends;

import androidx.lifecycle.ViewModel;

/** The friends screen's view model; the screen reads and sends nothing through it. */
public class FriendsViewModel extends ViewModel {
}
