package registry;

/**
 * Registry of services; each service is produced on demand by its Supplier.
 */
public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    /** Produces the service it stands for. */
    public interface Supplier {
        Object provide();
    }
}
