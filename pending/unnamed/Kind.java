package unnamed;

public abstract class Kind {
    public final jb1 owner;
    public final String name;
    public final int index;

    public Kind(jb1 owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    /**
     * The key is name followed by backId, so name "x" with 3 gives "x3".
     */
    public final ks2 resolve(int backId) {
        return ks2.e(this.name + backId);
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder().append(this.owner).append('.'), this.name, 'N');
    }
}
