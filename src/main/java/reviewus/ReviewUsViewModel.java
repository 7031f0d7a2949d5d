package reviewus;

import androidx.lifecycle.ViewModel;

/** The review-us screen's view model; the screen reads and sends nothing through it. */
public class ReviewUsViewModel extends ViewModel {
}
