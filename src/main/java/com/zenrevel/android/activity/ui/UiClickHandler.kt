package com.zenrevel.android.activity.ui

import android.view.View

/**
 * A click listener written as a lambda at the call site, e.g. `UiClickHandler { adapter.emptyFilter() }`.
 */
fun interface UiClickHandler : View.OnClickListener
