package app.ui.callbacks

/** A screen that keeps the search result currently picked; ClickListener case 2 clears it. */
interface SearchResultsHolder {
    var selectedItem: Any?
}
