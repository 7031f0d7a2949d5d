package com.zenrevel.android.activity.ui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ExpressionDataResponse;
import com.zenrevel.android.activity.models.UserExpressionList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import preferences.PreferenceHelper;

/**
 * The moods the app can show, each with its picture held in the app. The server's expression list
 * (kept whole under "key_expressions_response") gives each mood its id and response message; a mood
 * the server names but the app has no picture for gets the placeholder picture.
 */
public final class LocalMoods {

    /** Local moods in picker order: id, name, picture. */
    private static final Object[][] MOODS = {
            {"1", "Happy", R.drawable.ic_mood_happy},
            {"2", "Calm", R.drawable.ic_mood_calm},
            {"3", "Sad", R.drawable.ic_mood_sad},
            {"4", "Angry", R.drawable.ic_mood_angry},
    };

    private LocalMoods() {
    }

    /**
     * The moods to pick from: the server's list when one is stored, otherwise the local one. Each
     * carries the local picture of its name.
     */
    public static List<UserExpressionList> getAllMoods(PreferenceHelper preferenceHelper) {
        List<UserExpressionList> moods = new ArrayList<>();
        String stored = preferenceHelper.getString("key_expressions_response");
        ExpressionDataResponse response = TextUtils.isEmpty(stored) ? null
                : new Gson().fromJson(stored, ExpressionDataResponse.class);
        if (response == null || response.getUserExpressionList() == null || response.getUserExpressionList().isEmpty()) {
            moods.addAll(getAllMoodsMap().values());
            moods.sort((a, b) -> Integer.compare(Integer.parseInt(a.getId()), Integer.parseInt(b.getId())));
            return moods;
        }
        HashMap<String, UserExpressionList> local = getAllMoodsMap();
        for (UserExpressionList expression : response.getUserExpressionList()) {
            int image = R.drawable.ic_mood_place_holder;
            for (UserExpressionList known : local.values()) {
                if (known.getExpressionName().equalsIgnoreCase(expression.getExpressionName())) {
                    image = known.getMoodImage();
                }
            }
            expression.setMoodImage(image);
            moods.add(expression);
        }
        return moods;
    }

    /** The local moods by name, e.g. "Happy". */
    public static HashMap<String, UserExpressionList> getAllMoodsMap() {
        HashMap<String, UserExpressionList> map = new HashMap<>();
        for (Object[] mood : MOODS) {
            UserExpressionList expression = new UserExpressionList();
            expression.setId((String) mood[0]);
            expression.setExpressionName((String) mood[1]);
            expression.setMoodImage((Integer) mood[2]);
            map.put((String) mood[1], expression);
        }
        return map;
    }
}
