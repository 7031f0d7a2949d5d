package dao;

/** ExecutorProvider on the app's Room database; the DAO declares no queries. */
public final class HistoryDao_Impl implements ExecutorProvider {
}
