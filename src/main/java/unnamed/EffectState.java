package unnamed;

/** The theme adaptation state (ThemeHelper) as CodecUtils.launchEffectState remembers it. */
public final class EffectState extends ThemeHelper {
}
