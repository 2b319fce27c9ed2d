package unnamed;

/**
 * A fresh starting value DefaultValueSupplier hands out (case 13): each call makes a new holder,
 * so no two callers share one.
 */
public final class InitialHolder {
}
