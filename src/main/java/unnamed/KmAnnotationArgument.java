package unnamed;

/**
 * kotlin-metadata-jvm's KmAnnotationArgument (a library the build does not serve): the value of
 * one argument of an annotation written in Kotlin metadata. Each kind of value (a class literal,
 * an array of values, ...) is a subclass holding its own data, equality and description.
 */
public abstract class KmAnnotationArgument {
}
