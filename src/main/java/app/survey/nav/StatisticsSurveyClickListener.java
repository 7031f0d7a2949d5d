/*
 * Routes clicks on the statistics survey screen by a fixed type code: type 0 asks the fragment to
 * load its chart data, and any other type dismisses the fragment's loading dialog.
 */
package app.survey.nav;

import android.app.Dialog;
import android.view.View;

import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment;

public final class StatisticsSurveyClickListener implements View.OnClickListener {
    public final int type;
    public final StatisticsSurveyFragment fragment;

    public StatisticsSurveyClickListener(StatisticsSurveyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch(type){
            case 0:
                fragment.loadChartData();
                break;
            default:
                Dialog dialog = fragment.loadingDialog;
                dialog.dismiss();
        }

    }
}
