/*
 * Supplies ViewPager pages for onboarding, one for each OnboardingPage in the list given at
 * construction. instantiateItem inflates a fresh page, fills in the page's image, and enables a
 * play button only when a video is available. It then adds the page to the container. The inflated
 * view itself is the page's key object: isViewFromObject matches it by identity, and destroyItem
 * removes it.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import listeners.ClickListenerWrapper
import app.animation.SwitchClickListener2
import com.google.android.material.textview.MaterialTextView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.OnboardingPage
import com.bumptech.glide.request.RequestOptions

class OnboardingPagerAdapter(
    private val context: Context,
    private val onboardingPages: ArrayList<OnboardingPage>,
    private val navController: NavController
) :
    androidx.viewpager.widget.PagerAdapter() {
    /**
     * The same placeholder shape is shown both while loading and on error.
     */
    var postImageOption: RequestOptions = RequestOptions()
        .placeholder(R.drawable.shape_image_video_placeholder)
        .error(R.drawable.shape_image_video_placeholder) as RequestOptions

    override fun getCount(): Int {
        return onboardingPages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container by hand below.
        val view = LayoutInflater.from(context).inflate(R.layout.onboarding_pager_item, container, false)
        val onboardingPage = onboardingPages[position]

        val postPhoto = view.findViewById<View>(R.id.img_pager_item) as AppCompatImageView
        val btnPlayVideo = view.findViewById<View>(R.id.tvPlay) as MaterialTextView


        postPhoto.setImageResource(onboardingPages[position].getImage())
        btnPlayVideo.isEnabled = onboardingPage.isVideoAvailable()
        val videoLink2 = onboardingPage.getVideoLink2()
        // The listener is attached even when the button is disabled, and it receives this adapter,
        // the page's second video link and 10.
        btnPlayVideo.setOnClickListener(ClickListenerWrapper(SwitchClickListener2(this, videoLink2, 10)))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


}
