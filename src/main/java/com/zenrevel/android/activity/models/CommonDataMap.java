package com.zenrevel.android.activity.models;

import gd.b_2;

/**
 * Groups one object per section. Each is null until set, and no getter substitutes a default.
 */
public class CommonDataMap {

    /**
     * This field has no getter; requireActivity is its only reader.
     */
    @b_2("Activity")
    private Activity activity;
    @b_2("Survey")
    private Survey survey;
    @b_2("Expression")
    private Expression expression;
    @b_2("Relation")
    private Relation relation;
    @b_2("Statistics")
    private Statistics statistics;
    @b_2("SignUp")
    private SignUp signUp;

    @b_2("Module")
    private Module module;
    @b_2("WatchList")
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
     * Returns the field with no null check, so it yields null when setActivity was never called.
     * The name does not guarantee a value.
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
