package unnamed;

/** Told when a derived-state calculation starts and when it is done (Compose's DerivedStateObserver). */
public interface CalculationObserver {
    void onStart();

    void onDone();
}
