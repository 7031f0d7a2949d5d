/*
 * Pages through users' moods, one inflated card per watch list entry, showing the day the mood was
 * created, a name-and-mood line, and round profile and mood images loaded with Glide. The page
 * view itself is the key object, so isViewFromObject matches a page only to its own view and
 * destroyItem removes that view from the container. The Ask why button on each card passes its
 * entry to ActionClickListener with code 8.
 */
package app.mood.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import app.ui.clicks.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserWatchList
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MoodPagerAdapter(val context: Context, val watchList: ArrayList<UserWatchList>, val navController: NavController, val moodArgs: PreferenceHelper) : androidx.viewpager.widget.PagerAdapter() {

    /**
     * Profile images are cropped round, cached on disk but not in memory, and show the profile
     * placeholder while loading or after a failed load.
     */
    val profileOptions = RequestOptions()
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .placeholder(R.drawable.ic_profile_placeholder)
        .error(R.drawable.ic_profile_placeholder)

    /**
     * Mood images differ only by using the memory cache as usual and by their own placeholder.
     */
    val moodOptions = RequestOptions()
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.ic_mood_place_holder)
        .error(R.drawable.ic_mood_place_holder)

    override fun getCount() = watchList.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_mood_today, container, false)
        val item = watchList[position]
        val ivProfile = view.findViewById<AppCompatImageView>(R.id.ivProfile)!!
        val ivMood = view.findViewById<AppCompatImageView>(R.id.ivMood)!!
        val tvDate = view.findViewById<MaterialTextView>(R.id.tvDate)!!
        val tvNameMood = view.findViewById<MaterialTextView>(R.id.tvNameMood)!!
        val date: String = item.createdOn

        // Only the leading yyyy-MM-dd part of createdOn is parsed, and the result is shown as the
        // month name in the device locale plus the unpadded day of month, so a day of 09 shows as
        // 9; any parse failure or other exception leaves the date text empty.
        val finalFormatedDate:String = try{
            val sdfSource = SimpleDateFormat("yyyy-MM-dd")
            val date2 = sdfSource.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time=date2
            val day = calendar[Calendar.DATE]
            val date3  = Date(calendar.timeInMillis)
            val formatter: SimpleDateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
            var monthName: String = formatter.format(date3)
            monthName+=" ${day}"
            monthName

        } catch (e:Exception){
            ""
        }


        tvDate.text = finalFormatedDate
        val text = String.format("%s is %s",
            item.firstName,
            item.expressionName
        )

        tvNameMood.text=text

        Glide.with(context).load(item.profilePictureUrl)
            .apply(profileOptions)
            .into(ivProfile)

        Glide.with(context).load(item.expressionImageUrl)
            .apply(moodOptions)
            .into(ivMood)

        // The view is added to the container before being returned, which PagerAdapter requires of
        // instantiateItem.
        container.addView(view)
        view.findViewById<MaterialButton>(R.id.btnAskWhy)!!
            .setOnClickListener(ClickListenerWrapper(ActionClickListener(item, this, 8)))

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
