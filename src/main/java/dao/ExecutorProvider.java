package dao;

/**
 * The DAO of the AudioPlaybackHistory table. The app reads and writes no history through it yet:
 * it is only handed to the factories that build the profile and config holders.
 */
public interface ExecutorProvider {
}
