/*
 * Gathers the sections of a JSON object keyed "Activity", "Survey", "Expression", "Relation",
 * "Statistics", "SignUp", "Module" and "WatchList" into one typed holder that Gson fills. Each
 * section is independent and stays null when its key is missing. The accessors store and return
 * references without copying. The Activity section is read through requireActivity and has no get
 * method.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class CommonDataMap {

    /**
     * The keys are capitalized and must match the JSON exactly, because Gson matches key names
     * case-sensitively.
     */
    @SerializedName("Activity")
    private Activity activity;
    @SerializedName("Survey")
    private Survey survey;
    @SerializedName("Expression")
    private Expression expression;
    @SerializedName("Relation")
    private Relation relation;
    @SerializedName("Statistics")
    private Statistics statistics;
    @SerializedName("SignUp")
    private SignUp signUp;

    /**
     * Module and WatchList follow the same capitalized-key rule as the sections above.
     */
    @SerializedName("Module")
    private Module module;
    @SerializedName("WatchList")
    private WatchList watchList;

    public Expression getExpression() {
        return expression;
    }

    public Module getModule() {
        return module;
    }

    public Relation getRelation() {
        return relation;
    }

    public SignUp getSignUp() {
        return signUp;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public Survey getSurvey() {
        return survey;
    }

    public WatchList getWatchList() {
        return watchList;
    }

    /**
     * Returns the stored Activity with no check. It yields null when the JSON had no "Activity"
     * key or when setActivity was given null.
     */
    public Activity requireActivity() {
        return this.activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public void setRelation(Relation relation) {
        this.relation = relation;
    }

    public void setSignUp(SignUp signUp) {
        this.signUp = signUp;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setWatchList(WatchList watchList) {
        this.watchList = watchList;
    }
}
