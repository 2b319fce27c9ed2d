/*
 * Immutable value describing a model by name, directory, size in bytes, layers, heads, headDim,
 * eosId and an optional from string. Equality, hashing and toString cover every field.
 */
package unnamed;

public final class ModelInfo {
    public final String name;
    public final PathFile dir;
    public final long bytes;
    public final int layers;
    public final int heads;
    public final int headDim;
    public final int eosId;
    public final String from;

    static {
        // Reads PathFile's shared instance so that class is initialized along with this one.
        okio.FileSystem fileSystem = PathFile.fileSystem;
    }

    public ModelInfo(String name, PathFile dir, long bytes, int layers, int heads, int headDim, int eosId, String from) {
        this.name = name;
        this.dir = dir;
        this.bytes = bytes;
        this.layers = layers;
        this.heads = heads;
        this.headDim = headDim;
        this.eosId = eosId;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelInfo)) return false;
        ModelInfo that = (ModelInfo)other;
        // name and dir are dereferenced, so they must be non-null, while from may be null.
        return this.name.equals(that.name) && this.dir.equals(that.dir) && this.bytes == that.bytes && this.layers == that.layers && this.heads == that.heads && this.headDim == that.headDim && this.eosId == that.eosId && Equality.areEqual(this.from, that.from);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in the other fields with HashBuilder.combine.
        // dir contributes through its path, and from is added last without a further multiply,
        // with null adding 0.
        int result = this.name.hashCode() * 31;
        result = HashBuilder.combine(this.dir.path, result, 31);
        result = HashBuilder.combine(this.bytes, result, 31);
        result = HashBuilder.combine(this.layers, result, 31);
        result = HashBuilder.combine(this.heads, result, 31);
        result = HashBuilder.combine(this.headDim, result, 31);
        result = HashBuilder.combine(this.eosId, result, 31);
        result += this.from == null ? 0 : this.from.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Model(name=" + this.name + ", dir=" + this.dir + ", bytes=" + this.bytes + ", layers=" + this.layers + ", heads=" + this.heads + ", headDim=" + this.headDim + ", eosId=" + this.eosId + ", from=" + this.from + ")";
    }
}
