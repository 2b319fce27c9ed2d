/*
 * Turns the metadata header of a compiled Kotlin class into deserialized class data or a lazily
 * built package fragment. Both load paths take header.data or, failing that, fallbackData, require
 * a matching kind and a strings array, and parse with ClassDataReader. On any parse failure they
 * decide by version comparison whether to rethrow or return null. buildVersionRequirements uses
 * the same comparison, while isUnstableVersion and getStability read header flag bits. components
 * must be assigned before any call that reaches getComponents.
 */
package unnamed;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class MetadataReader {
    /**
     * Kinds accepted by loadClassData; any other kind makes it return null.
     */
    public static final Set classKinds;
    public static final Set filePartKinds;
    /**
     * Compared against a header's version in isUnstableVersion.
     */
    public static final Version2 VERSION_1_1_11;
    public static final Version2 VERSION_1_1_13;
    /**
     * Must be assigned before use; getComponents fails while it is null.
     */
    public DeserializationComponents components;

    static {
        classKinds = IntArrays.singletonSet(ClassKind2.CLASS);
        filePartKinds = ResourceLists.setOf(ClassKind2.FILE_FACADE, ClassKind2.MULTIFILE_CLASS_PART);
        new Version2(new int[]{1, 1, 2}, false);
        VERSION_1_1_11 = new Version2(new int[]{1, 1, 11}, false);
        VERSION_1_1_13 = new Version2(new int[]{1, 1, 13}, false);
    }

    public final DeserializationComponents getComponents() {
        DeserializationComponents deserializationComponents = this.components;
        if (deserializationComponents != null) {
            return deserializationComponents;
        }
        // Reports the unassigned property by name; the throw after it only keeps the method from
        // ending without a value.
        ObjectUtils.throwUninitializedProperty("components");
        throw null;
    }

    public final Version2 getCurrentVersion() {
        // The configuration is only null-checked by getClass; the result is always
        // Version2.CURRENT.
        getComponents().configuration.getClass();
        return Version2.CURRENT;
    }

    public final boolean isUnstableVersion(KotlinClassHolder kotlinJvmBinaryClass) {
        getComponents().configuration.getClass();
        getComponents().configuration.getClass();
        ClassHeader header = kotlinJvmBinaryClass.header;
        // Unstable only when flag value 2 is set and the version is exactly 1.1.11. For example,
        // flags 3 with 1.1.11 gives true, and flags 2 with 1.1.13 gives false.
        return (header.flags & 2) != 0 && header.version.equals(VERSION_1_1_11);
    }

    public final ClassDataHolder loadClassData(KotlinClassHolder kotlinJvmBinaryClass) {
        Pair pair;
        String[] headerData;
        ClassHeader header = kotlinJvmBinaryClass.header;
        Version2 version2 = header.version;
        String[] strArr = header.data;
        // A missing data array falls back to fallbackData; if both are null, or the kind is not
        // CLASS, nothing is loaded.
        if (strArr == null) {
            strArr = header.fallbackData;
        }
        if (strArr != null) {
            ClassKind2 kind = header.kind;
            if (classKinds.contains(kind)) {
                headerData = strArr;
            } else {
                headerData = null;
            }
        } else {
            headerData = null;
        }
        if (headerData == null) {
            return null;
        }
        String[] data = header.strings;
        // Both arrays go to the reader, so a null strings array returns null before any parsing.
        if (data == null) {
            return null;
        }
        try {
            try {
                pair = ClassDataReader.readClassData(headerData, data);
            } catch (Exception e) {
                // The reader declares no checked exceptions, so its parse error is matched by type.
                if (e instanceof ProtoParseException) {
                    throw new IllegalStateException("Could not read data from ".concat(kotlinJvmBinaryClass.location()), e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Any failure lands here, including the IllegalStateException wrapped above. The
            // reference version is the later of CURRENT and the header's equivalent: CURRENT for a
            // strict header, NEXT otherwise.
            getComponents().configuration.getClass();
            ProtoVersion currentVersion = getCurrentVersion();
            currentVersion.getClass();
            Version2 version22 = version2.strict ? Version2.CURRENT : Version2.NEXT;
            if (version22.major > currentVersion.major || (version22.major >= currentVersion.major && version22.minor > currentVersion.minor)) {
                currentVersion = version22;
            }
            // Failures for a supported metadata version are rethrown; newer versions are skipped.
            boolean compatible = false;
            // Version 1.0 and any 0.x never count as compatible, so their failures are swallowed.
            // Otherwise the header must not exceed the reference, compared by major then minor.
            // With reference 2.1, a header of 2.0 rethrows, while 2.2 or 3.0 yields null.
            if ((version2.major != 1 || version2.minor != 0) && version2.major != 0) {
                compatible = true;
                int i = version2.major;
                int i2 = currentVersion.major;
                if (i > i2 || (i >= i2 && version2.minor > currentVersion.minor)) {
                    compatible = false;
                }
            }
            if (compatible) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        // The parse result is unpacked by position: first is the NameResolver, second the class
        // proto.
        NameResolver nameResolver = (NameResolver) pair.first;
        ProtoBuf.Class classData = (ProtoBuf.Class) pair.second;
        // The returned error object is not used here; the call still requires components to be
        // set.
        buildVersionRequirements(kotlinJvmBinaryClass);
        // ContextAdapter receives the holder along with the isUnstableVersion and getStability
        // results, both read from header flags.
        return new ClassDataHolder(nameResolver, classData, version2, new ContextAdapter(kotlinJvmBinaryClass, new FlagsCheck(isUnstableVersion(kotlinJvmBinaryClass)), getStability(kotlinJvmBinaryClass)));
    }

    public final LazyPackageFragment loadPackageFragment(ModuleDescriptor2 moduleDescriptor, KotlinClassHolder kotlinJvmBinaryClass) {
        kotlinJvmBinaryClass.getClass();
        ClassHeader header = kotlinJvmBinaryClass.header;
        Version2 version2 = header.version;
        String[] strArr = header.data;
        if (strArr == null) {
            strArr = header.fallbackData;
        }
        // Same fallback as loadClassData, but only FILE_FACADE and MULTIFILE_CLASS_PART pass.
        if (strArr != null && !filePartKinds.contains(header.kind)) {
            strArr = null;
        }
        if (strArr == null) {
            return null;
        }
        String[] data = header.strings;
        if (data == null) {
            return null;
        }
        Pair pair;
        try {
            try {
                pair = ClassDataReader.readPackageData(strArr, data);
            } catch (Exception e) {
                // The reader declares no checked exceptions, so its parse error is matched by type.
                if (e instanceof ProtoParseException) {
                    throw new IllegalStateException("Could not read data from ".concat(kotlinJvmBinaryClass.location()), e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Same version decision as loadClassData: rethrow for a supported header version,
            // otherwise fall through to a null result.
            getComponents().configuration.getClass();
            ProtoVersion currentVersion = getCurrentVersion();
            currentVersion.getClass();
            Version2 version22 = version2.strict ? Version2.CURRENT : Version2.NEXT;
            if (version22.major > currentVersion.major || (version22.major >= currentVersion.major && version22.minor > currentVersion.minor)) {
                currentVersion = version22;
            }
            // Failures for a supported metadata version are rethrown; newer versions are skipped.
            boolean compatible = false;
            if ((version2.major != 1 || version2.minor != 0) && version2.major != 0) {
                compatible = true;
                int i2 = version2.major;
                int i3 = currentVersion.major;
                if (i2 > i3 || (i2 >= i3 && version2.minor > currentVersion.minor)) {
                    compatible = false;
                }
            }
            if (compatible) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        NameResolver nameResolver = (NameResolver) pair.first;
        ProtoBuf.Package packageProto = (ProtoBuf.Package) pair.second;
        buildVersionRequirements(kotlinJvmBinaryClass);
        boolean isUnstableVersion = isUnstableVersion(kotlinJvmBinaryClass);
        Stability stability = getStability(kotlinJvmBinaryClass);
        ScopeDescriptor scopeDescriptor = new ScopeDescriptor(kotlinJvmBinaryClass, packageProto, nameResolver, isUnstableVersion, stability);
        // The fragment's name string is built eagerly from the scope and module toString results
        // on every load.
        return new LazyPackageFragment(moduleDescriptor, packageProto, nameResolver, version2, scopeDescriptor, getComponents(), "scope for " + scopeDescriptor + " in " + moduleDescriptor, EmptyProvider.INSTANCE);
    }

    /**
     * Returns null for a compatible header and otherwise an error object; compatibility follows
     * the same rule as the load paths. With reference 2.1, a header of 1.0 gets an error and 2.0
     * gets null.
     */
    public final IncompatibleVersionError buildVersionRequirements(KotlinClassHolder kotlinJvmBinaryClass) {
        getComponents().configuration.getClass();
        ClassHeader classHeader = kotlinJvmBinaryClass.header;
        Version2 version2 = classHeader.version;
        Version2 version22 = classHeader.version;
        ProtoVersion currentVersion = getCurrentVersion();
        currentVersion.getClass();
        Version2 v2EquivalentToCurrent = version22.strict ? Version2.CURRENT : Version2.NEXT;
        if (v2EquivalentToCurrent.major > currentVersion.major || (v2EquivalentToCurrent.major >= currentVersion.major && v2EquivalentToCurrent.minor > currentVersion.minor)) {
            currentVersion = v2EquivalentToCurrent;
        }
        boolean compatible = false;
        if ((version22.major != 1 || version22.minor != 0) && version22.major != 0) {
            compatible = true;
            int i = version22.major;
            int i2 = currentVersion.major;
            if (i > i2 || (i >= i2 && version22.minor > currentVersion.minor)) {
                compatible = false;
            }
        }
        if (compatible) {
            return null;
        }
        Version2 current = Version2.CURRENT;
        Version2 reportedVersion = getCurrentVersion();
        Version2 latestVersion = getCurrentVersion();
        Version2 candidate = version2.strict ? current : Version2.NEXT;
        // expectedVersion is the later, by major then minor, of CURRENT-or-NEXT and the current
        // version; reportedVersion is always the current version.
        Version2 expectedVersion = candidate.major > latestVersion.major || (candidate.major >= latestVersion.major && candidate.minor > latestVersion.minor) ? candidate : latestVersion;
        return new IncompatibleVersionError(version2, current, reportedVersion, expectedVersion, kotlinJvmBinaryClass.location());
    }

    public final Stability getStability(KotlinClassHolder kotlinJvmBinaryClass) {
        getComponents().configuration.getClass();
        int i = kotlinJvmBinaryClass.header.flags;
        // UNSTABLE only when flag value 16 is set and 32 is clear. Flags 16 gives UNSTABLE, while
        // 48 or 0 gives STABLE.
        if ((i & 16) == 0 || (i & 32) != 0) {
            return Stability.STABLE;
        }
        return Stability.UNSTABLE;
    }
}
