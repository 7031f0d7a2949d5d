package app.onboarding.repository;

/**
 * Built by its factory from the executors, the history DAO and the session, none of which it
 * keeps; the view models that receive it call nothing on it.
 */
public final class ConfigHelper {
}
