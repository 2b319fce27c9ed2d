package unnamed

/**
 * Lists the packages a class loader has defined, by name ("a.b"), for finding its class-path
 * roots when the loader is not a URLClassLoader (the fallback of AppHelpers.getAllClasspathUrls).
 */
class ClassNameScanner(private val loader: ClassLoader) {
    fun scan(): List<String> = loader.definedPackages.map { it.name }
}
