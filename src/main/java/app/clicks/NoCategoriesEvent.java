package app.clicks;

/**
 * Posted on the appreciate dialog's live event when a category is picked while none was chosen
 * before.
 */
public final class NoCategoriesEvent {
}
