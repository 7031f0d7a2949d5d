package dashboard

import com.zenrevel.android.activity.models.FilterItem
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup

import java.util.ArrayList

/**
 * No field has a default, so every field must be passed explicitly, even when null.
 */
data class DashboardData(
    var activityStatusList: List<String>?,
    var gameResIdList: MutableList<String>,
    var loginDayActivityInfoList: List<LoginDayActivityInfoList>?,
    var playGroup: PlayGroup?,
    var selectedFilterIndex: Int?,
    var displayNumberOfActivity: Long?,
    var counterFriendsPlaying: Int?,
    var recyclerViewPosition: Int?
) {
    // A snapshot keeps copies of the lists: the fragments empty their own lists when their views go.
    init {
        activityStatusList = activityStatusList?.toList()
        gameResIdList = gameResIdList.toMutableList()
        loginDayActivityInfoList = loginDayActivityInfoList?.toList()
    }
}
