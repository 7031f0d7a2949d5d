package app.di;

/**
 * The object InstanceSupplier hands out: a fresh one on every get(), built with no arguments.
 */
public final class SuppliedInstance {
}
