package unnamed;

/**
 * The getter of any reflected property (kotlin-reflect's KotlinKProperty.Getter), whatever the
 * number of its receivers.
 */
public interface ReturnGetter extends PropertyGetter {
}
