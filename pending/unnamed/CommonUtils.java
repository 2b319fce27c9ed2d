package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.util.Log;
import androidx.compose.runtime.ScopeUpdateScope;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import sun.misc.Unsafe;

public abstract class CommonUtils {

    public static final float[] sinTable = new float[91];
    public static final RestartableLambda lambdaFirst;
    public static final RestartableLambda lambdaSecond;
    public static final SentinelMarker closedSentinel;
    public static final StackTraceElement[] emptyStackTrace;
    public static final SemanticsKey testTagsAsResourceIdKey;
    public static final SemanticsKey accessibilityClassNameKey;
    public static final SemanticsKey credentialRequestKey;
    public static final SizedHolder sizedHolder;

    static {
        lambdaFirst = new RestartableLambda(-1571120048, false, new LambdaBodyOne());
        lambdaSecond = new RestartableLambda(-1455401925, false, new LambdaBodyTwo((byte) 2));
        // findOrCreateSegment compares this marker by identity to detect a closed chain.
        closedSentinel = new SentinelMarker("CLOSED", (byte) 2);
        emptyStackTrace = new StackTraceElement[0];
        testTagsAsResourceIdKey = new SemanticsKey("TestTagsAsResourceId", false, new MergePolicyLambda((byte) 25));
        accessibilityClassNameKey = new SemanticsKey("AccessibilityClassName", true, new MergePolicyLambda((byte) 17));
        credentialRequestKey = new SemanticsKey("CredentialRequest", false, new MergePolicyLambda((byte) 26));
        sizedHolder = new SizedHolder(1022);
    }

    public abstract List loadValue(final String key, final List values);

    /**
     * Returns the first non-loopback IPv4 address with a LAN prefix, in interface enumeration
     * order. Returns "Unknown" both when nothing matches and when enumeration throws.
     */
    public static String getLocalIpv4Address() {
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                final Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    final InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        final String hostAddress = ((Inet4Address) inetAddress).getHostAddress();
                        // only addresses with a LAN prefix are reported
                        if (hostAddress != null && (StringOps.startsWith(hostAddress, "192.168.", false)
                                || StringOps.startsWith(hostAddress, "10.", false)
                                || StringOps.startsWith(hostAddress, "172.", false))) {
                            return hostAddress;
                        }
                    }
                }
            }
        }
        catch (final Exception ex) {
            // If logging itself throws, the message still reaches standard output.
            try {
                Log.w("LanNetwork", "IP \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568", ex);
            }
            catch (final RuntimeException logFailure) {
                // android.util.Log is unavailable, e.g. in local unit tests
                final String message = LogFormat.withThrowable(ex, " \u2014 ", "W/LanNetwork: IP \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568");
                System.out.println((Object) message);
            }
        }
        return "Unknown";
    }

    /**
     * An empty tag falls back to the language of DeviceUtils.locale.
     */
    public static String currentLanguageTag() {
        final String tag = getAppLanguage().getTag();
        String language;
        if (tag.length() == 0) {
            language = DeviceUtils.locale.getLanguage();
        }
        else {
            language = tag;
        }
        return language;
    }

    /**
     * Rejects a null cipher suite, the two NULL_WITH_NULL_NULL suites, and a null or NONE
     * protocol. Each rejection goes through Assertions and then reaches a null return.
     */
    public static SessionHandshake parseTlsSession(final SSLSession sSLSession) {
        final String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite == null) {
            Assertions.failNull("cipherSuite == null");
        }
        else {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                final CipherSuiteInfo suite = CipherSuiteInfo.lookup.forJavaName(cipherSuite);
                final String protocol = sSLSession.getProtocol();
                if (protocol != null) {
                    if ("NONE".equals(protocol)) {
                        Assertions.failState("tlsVersion == NONE");
                    }
                    else {
                        final TlsVersionInfo tlsVersion = TlsVersionParser.parse(protocol);
                        List peerCertificates;
                        try {
                            peerCertificates = TlsUtils.certificatesOf(sSLSession.getPeerCertificates());
                        }
                        catch (final SSLPeerUnverifiedException ex) {
                            peerCertificates = ConstantHolder.EMPTY;
                        }
                        return new SessionHandshake(tlsVersion, suite, TlsUtils.certificatesOf(sSLSession.getLocalCertificates()), new ListHolder((byte)23, peerCertificates));
                    }
                }
                else {
                    Assertions.failNull("tlsVersion == null");
                }
                return null;
            }
            Assertions.failState("cipherSuite == ".concat(cipherSuite));
        }
        return null;
    }

    /**
     * The stored value is matched by prefix against each non-empty tag, in entry order, and the
     * first hit wins. A missing preference becomes an empty string and matches nothing, so SYSTEM
     * is returned.
     */
    public static Language getAppLanguage() {
        final SharedPreferences prefs = PreferenceStore.open("pdf_viewer_prefs").prefs;
        final String string = prefs.getString("app_language", (String)null);
        String str;
        if (string == null) {
            str = "";
        }
        else {
            str = string;
        }
        final Iterator iterator = Language.getEntries().iterator();
        Object instance = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Language language = (Language)next;
            if (language.getTag().length() > 0 && StringOps.startsWith(str, language.getTag(), false)) {
                instance = next;
                break;
            }
        }
        final Language lang = (Language)instance;
        if (lang == null) {
            return Language.SYSTEM;
        }
        return lang;
    }

    public static void appendAllText(final ChannelBuffer channelBuffer, final CharSequence charSequence) {
        SetFactory2.writeUtf8(channelBuffer, charSequence, charSequence.length(), 8);
    }

    /**
     * Acts only once per controller, because an attached controller is skipped. In a state past
     * INITIALIZED but below STARTED, the work is deferred to an observer. In INITIALIZED or at
     * STARTED and above, it runs at once.
     */
    public static final void attachSavedStateCleanup(final SavedStateOwner savedStateOwner, final ClipOwner clipOwner, final LifecycleHolder lifecycleHolder) {
        final ViewModelStoreHolder holder = savedStateOwner.bag;
        AutoCloseable closeable;
        // The lock covers only the map read. Attaching happens outside it.
        synchronized (holder.lock) {
            closeable = (AutoCloseable) holder.closeables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        final SavedStateController controller = (SavedStateController) closeable;
        if (controller != null && !controller.attached) {
            controller.attachTo(clipOwner, lifecycleHolder);
            final LifecycleState state = lifecycleHolder.currentState;
            if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
                lifecycleHolder.addObserver(new SavedStateObserver(lifecycleHolder, clipOwner, (byte)1));
                return;
            }
            clipOwner.runOnNextRecreation();
        }
    }

    /**
     * The caller's bits for the lambda, masked by 0x6, decide whether the composer is asked at
     * all. With n = 4 the value counts as changed without asking. With n = 2 or n = 6 it counts as
     * unchanged. Only with n = 0 is changed() called.
     */
    public static final PressableState rememberCompositionHolder(final RestartableLambda composableLambda, final Composer2 composer2, final int n) {
        final boolean changed = (n & 0xE ^ 0x6) > 4 && ((ComposerCore)composer2).changed((Object)composableLambda) || (n & 0x6) == 0x4;
        final ComposerCore composer = (ComposerCore)composer2;
        Object rememberedValue = composer.rememberedValue();
        final EmptyValue empty = EmptyMarker.EMPTY;
        if (changed || rememberedValue == empty) {
            rememberedValue = new PressableState(composableLambda);
            composer.updateRememberedValue(rememberedValue);
        }
        final PressableState state = (PressableState)rememberedValue;
        final boolean stateChanged = composer.changed((Object)state);
        Object rememberedValue2 = composer.rememberedValue();
        if (stateChanged || rememberedValue2 == empty) {
            // The handler is rebuilt whenever the remembered state instance changes, so the
            // disposable effect below always receives the current state.
            rememberedValue2 = new ClickHandler((byte)10, state);
            composer.updateRememberedValue(rememberedValue2);
        }
        BuildersKt3.disposableEffect(state, (Callback2)rememberedValue2, composer);
        return state;
    }

    /**
     * The values are packed longs: the float value is in the upper 32 bits, the first flag is bit
     * 0 and the second flag is bit 1. Values carrying the first flag sort before those without it.
     * After that the float values decide the order, except that when both values are non-negative
     * and only one carries the second flag, the flagged one comes first whatever the values are.
     */
    public static final int compareFlags(final long n, final long n2) {
        final boolean first = hasFirstFlag(n);
        if (first != hasFirstFlag(n2)) {
            if (first) {
                return -1;
            }
            return 1;
        }
        // Example: values 1.5 and 3.0 give signum(-1.5), which is -1. A NaN value gives 0 here.
        // Because NaN is not below 0 either, the second-flag check still applies to it.
        final int sign = (int)Math.signum(unpackValue(n) - unpackValue(n2));
        if (Math.min(unpackValue(n), unpackValue(n2)) < 0.0f || hasSecondFlag(n) == hasSecondFlag(n2)) {
            return sign;
        }
        if (hasSecondFlag(n)) {
            return -1;
        }
        return 1;
    }

    /**
     * Each parameter owns a 3-bit slot in n, starting at bit 1, in this order: modifier 0x6, state
     * 0x30, alignment 0x180, shape 0xC00, the two Integer.MAX_VALUE limits 0x6000 and 0x30000,
     * measurePolicy 0x180000 and content 0xC00000. A slot left at 0 is filled in by asking the
     * composer, with the upper value for changed and the lower one for unchanged.
     */
    public static final void AnimatedContainer(final Modifier modifier, final ProgressState state, final ShapeSpec shape, final LayoutPolicy measurePolicy, final RestartableLambda composableLambda, final Composer2 composer2, final int n) {
        final CrossAlignmentImpl gl = NodeSpecHolder.defaultAlignment;
        final ComposerCore composer3 = (ComposerCore)composer2;
        composer3.startRestartGroup(-1956591841);
        int flags;
        if ((n & 0x6) == 0x0) {
            flags = (composer3.changed((Object)modifier) ? 4 : 2) | n;
        }
        else {
            flags = n;
        }
        if ((n & 0x30) == 0x0) {
            flags |= (composer3.changed((Object)state) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            flags |= (composer3.changed((Object)gl) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            flags |= (composer3.changed((Object)shape) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            flags |= (composer3.changed(Integer.MAX_VALUE) ? 16384 : 8192);
        }
        if ((n & 0x30000) == 0x0) {
            flags |= (composer3.changed(Integer.MAX_VALUE) ? 131072 : 65536);
        }
        if ((n & 0x180000) == 0x0) {
            flags |= (composer3.changed((Object)measurePolicy) ? 1048576 : 524288);
        }
        if ((0xC00000 & n) == 0x0) {
            flags |= (composer3.changedInstance((Object)composableLambda) ? 8388608 : 4194304);
        }
        // The body is skipped only when bit 0 is clear and every slot reads as unchanged. 0x492492
        // is the unchanged pattern of 010 repeated across all slots.
        if (composer3.shouldExecute(flags & 0x1, (flags & 0x492493) != 0x492492)) {
            // 0x380000 isolates the measurePolicy slot, and 1048576 (0x100000) is its changed
            // value. A changed policy rebuilds the orientation state.
            final int policyFlags = flags & 0x380000;
            final int policyChanged = policyFlags == 1048576 ? 1 : 0;
            Object o = composer3.rememberedValue();
            final EmptyValue empty = EmptyMarker.EMPTY;
            if (policyChanged != 0 || o == empty) {
                o = new OrientationState(measurePolicy.orientation);
                composer3.updateRememberedValue(o);
            }
            final OrientationState orientationState = (OrientationState)o;
            // Shifting right by 3 lines the state, alignment, shape and both limit slots up with
            // the masks 0xE, 0x70, 0x380, 0x1C00 and 0xE000 used below.
            final int n2 = flags >> 3;
            final boolean b5 = ((n2 & 0xE ^ 0x6) > 4 && composer3.changed((Object)state) || (n2 & 0x6) == 0x4)
                    | ((n2 & 0x70 ^ 0x30) > 32 && composer3.changed((Object)gl) || (n2 & 0x30) == 32)
                    | ((n2 & 0x380 ^ 0x180) > 256 && composer3.changed((Object)shape) || (n2 & 0x180) == 256)
                    | ((n2 & 0x1C00 ^ 0xC00) > 2048 && composer3.changed(Integer.MAX_VALUE) || (n2 & 0xC00) == 2048)
                    | ((0xE000 & n2 ^ 0x6000) > 16384 && composer3.changed(Integer.MAX_VALUE) || (n2 & 0x6000) == 16384)
                    | composer3.changed((Object)orientationState);
            Object o3 = composer3.rememberedValue();
            if (b5 || o3 == empty) {
                final float progress = state.getProgress();
                final ClipSpec clipSpec = new ClipSpec(shape);
                final ProgressTrack track = new ProgressTrack(state, gl, progress, clipSpec, 0.0f, orientationState);
                composer3.updateRememberedValue(track);
                o3 = track;
            }
            final ProgressTrack progressTrack = (ProgressTrack)o3;
            // The content list is rebuilt when the policy, the content lambda (0x1C00000 equal to
            // 8388608) or the second limit (0x70000 equal to 131072) reads as changed, or on first
            // composition.
            final int n7 = policyChanged | ((flags & 0x1C00000) == 8388608 ? 1 : 0) | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object o5 = composer3.rememberedValue();
            if (n7 != 0 || o5 == empty) {
                final ArrayList list = new ArrayList<>();
                o5 = list;
                final ContentWrapper wrapper = new ContentWrapper(composableLambda);
                list.add(new RestartableLambda(-1192950673, true, wrapper));
                measurePolicy.orientation.ordinal();
                composer3.updateRememberedValue(o5);
            }
            final List list2 = (List)o5;
            final Metadata metadata = new Metadata(list2, (byte)0);
            final RestartableLambda composableLambda3 = new RestartableLambda(1271844412, true, metadata);
            final boolean changed4 = composer3.changed((Object)progressTrack);
            Object o6 = composer3.rememberedValue();
            if (changed4 || o6 == empty) {
                o6 = new ChildBinder(progressTrack);
                composer3.updateRememberedValue(o6);
            }
            final Provider value = (Provider)o6;
            final int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
            final ResolveInput currentCompositionLocalMap = composer3.currentCompositionLocalMap();
            final Modifier modifier2 = ComposedModifierHelper.composed(composer3, modifier);
            composer3.startNode();
            // When inserting, a fresh layout node is created. Otherwise the node from the previous
            // composition is reused, and the setters below only update it.
            if (composer3.getInserting()) {
                composer3.createNode(LayoutTreeNode.FACTORY);
            }
            else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, ContextKey.SET_PROVIDER, value);
            NodeUpdater.set(composer3, ContextKey.SET_LOCALS, currentCompositionLocalMap);
            NodeUpdater.set(composer3, ContextKey.SET_COMPOSITE_KEY, Integer.valueOf(hashCode));
            // Pending node updates are flushed before the modifier is set. FadeScaffold keeps the
            // same step, although it sets the composite key after the modifier.
            NodeUpdater.flushPending(composer3);
            NodeUpdater.set(composer3, ContextKey.SET_MODIFIER, modifier2);
            composableLambda3.invoke(composer3, 0);
            composer3.endGroup(true);
        }
        else {
            composer3.skipToGroupEnd();
        }
        // A restart scope exists only if something read during composition can invalidate it. Its
        // block re-invokes this function with the original arguments and flags.
        final ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda2(modifier, state, shape, measurePolicy, composableLambda, n, (byte)0));
        }
    }

    /**
     * Only the first two parameters are tracked. 0x1B6C00 fills in the remaining slots. When the
     * body runs, owner, layoutSpec and weightValue are overwritten with presets, so the passed-in
     * values only survive on the skip path and in the restart block.
     */
    public static final void FadeScaffold(final Function3Holder function3Holder, final Modifier modifier3, Owner owner, LayoutSpec layoutSpec, float weightValue, final Composer2 composer2, final int n) {
        final ComposerCore composer3 = (ComposerCore)composer2;
        composer3.startRestartGroup(1142754848);
        // Bit 3 of n decides whether the holder is compared with changed() or by instance with
        // changedInstance().
        final int n1 = (((n & 0x8) == 0x0 ? composer3.changed((Object)function3Holder) : composer3.changedInstance((Object)function3Holder)) ? 4 : 2) | n;
        final int n2 = ((n & 0x180) == 0x0 ? n1 | (composer3.changed((Object)modifier3) ? 256 : 128) : n1) | 0x1B6C00;
        if (composer3.shouldExecute(n2 & 0x1, (n2 & 0x92493) != 0x92492)) {
            owner = Presets.OWNER;
            composer3.startReplaceGroup(1899381698);
            composer3.endGroup(false);
            final Modifier filled = NodeSpecHolder.fillModifier(modifier3.then(Modifier2.INSTANCE));
            weightValue = 1.0f;
            final Modifier clipped = ClipModifiers.applyClip(filled, function3Holder, 1.0f, null, 2);
            Object obj = composer3.rememberedValue();
            // The BOX policy is remembered on first composition and never replaced afterwards.
            if (obj == EmptyMarker.EMPTY) {
                obj = DefaultPolicies.BOX;
                composer3.updateRememberedValue(obj);
            }
            final Provider provider = (Provider)obj;
            final int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
            final Modifier modifier4 = ComposedModifierHelper.composed(composer3, clipped);
            final ResolveInput currentCompositionLocalMap = composer3.currentCompositionLocalMap();
            composer3.startNode();
            if (composer3.getInserting()) {
                composer3.createNode(LayoutTreeNode.FACTORY);
            }
            else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, ContextKey.SET_PROVIDER, provider);
            NodeUpdater.set(composer3, ContextKey.SET_LOCALS, currentCompositionLocalMap);
            NodeUpdater.flushPending(composer3);
            NodeUpdater.set(composer3, ContextKey.SET_MODIFIER, modifier4);
            NodeUpdater.set(composer3, ContextKey.SET_COMPOSITE_KEY, Integer.valueOf(hashCode));
            composer3.endGroup(true);
            layoutSpec = DefaultShape.DEFAULT;
        }
        else {
            composer3.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FadeBlock(function3Holder, modifier3, owner, layoutSpec, weightValue, n));
        }
    }

    public static final void ProvidePressableState(final Modifier modifier3, final ProviderHolder providerHolder, final RestartableLambda composableLambda, final Composer2 composer2, final int n) {
        final RestartableLambda defaultContent = SelectionUpdater.defaultContent;
        final ComposerCore composer3 = (ComposerCore)composer2;
        composer3.startRestartGroup(-714464401);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer3.changed((Object)modifier3) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer3.changed((Object)providerHolder) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer3.changedInstance((Object)defaultContent) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= (composer3.changedInstance((Object)composableLambda) ? 2048 : 1024);
        }
        if (composer3.shouldExecute(n2 & 0x1, (n2 & 0x493) != 0x492)) {
            Object o = composer3.rememberedValue();
            if (o == EmptyMarker.EMPTY) {
                // The state is created once with a null value and then kept across recompositions.
                final MutableState observableState = SnapshotStateKt.mutableStateOf(null, ContextKey.STATE_POLICY);
                composer3.updateRememberedValue(observableState);
                o = observableState;
            }
            final MutableState mutableStateRef = (MutableState)o;
            // Shifting right by 6 and masking with 0xE moves the defaultContent slot (0x380) into
            // the position that rememberCompositionHolder reads.
            final PressableState pressableState = rememberCompositionHolder(defaultContent, composer3, n2 >> 6 & 0xE);
            LocalProviders.provide(providerHolder.provides(pressableState), LambdaFactory.composableLambda(274270255, new ClickableContent(modifier3, mutableStateRef, composableLambda, pressableState, (byte)0), composer3), composer3, 56);
        }
        else {
            composer3.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClickableBlock(modifier3, providerHolder, composableLambda, n, (byte)1));
        }
    }

    /**
     * Only interfaces that are up and not loopback are used. Addresses without a broadcast, such
     * as IPv6 ones, are dropped. Duplicates are removed in first-seen order, and any failure
     * yields an empty list.
     */
    public static List getBroadcastAddresses() {
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            final ArrayList<NetworkInterface> allInterfaces = Collections.list(networkInterfaces);
            final ArrayList<NetworkInterface> list = new ArrayList<>();
            for (final NetworkInterface networkInterface : allInterfaces) {
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    list.add(networkInterface);
                }
            }
            final ArrayList<InterfaceAddress> list2 = new ArrayList<>();
            for (final NetworkInterface networkInterface : list) {
                final List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
                ListOps.addAll(list2, interfaceAddresses);
            }
            final ArrayList<String> list3 = new ArrayList<>();
            for (final InterfaceAddress address : list2) {
                final InetAddress broadcast = address.getBroadcast();
                String hostAddress;
                if (broadcast != null) {
                    hostAddress = broadcast.getHostAddress();
                }
                else {
                    hostAddress = null;
                }
                if (hostAddress != null) {
                    list3.add(hostAddress);
                }
            }
            return ListUtil.toList(ListUtil.asLinkedSet(list3));
        }
        catch (final Exception ex) {
            try {
                Log.w("LanNetwork", "\ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8 \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568", ex);
            }
            catch (final RuntimeException logFailure) {
                final String message = LogFormat.withThrowable(ex, " \u2014 ",
                        "W/LanNetwork: \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8 \uc8fc\uc18c\ub97c \uc77d\uc9c0 \ubabb\ud568");
                System.out.println((Object) message);
            }
            return ConstantHolder.EMPTY;
        }
    }

    /**
     * Bit 1 of the packed value; unpackValue reads the upper 32 bits.
     */
    public static final boolean hasSecondFlag(final long packed) {
        return (packed & 2L) != 0L;
    }

    public static final boolean hasFirstFlag(final long packed) {
        return (packed & 1L) != 0L;
    }

    public static final boolean hasNoGetter(final PropertyAccessors accessors) {
        return accessors.getGetter() == null;
    }

    /**
     * True for NaN and for values strictly inside (-0.5, 0.5). Exactly 0.5 gives false.
     */
    public static final boolean isNearZeroOrNaN(final float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /**
     * Hidden nodes are never focusable, and nodes that merge their descendants always are. Any
     * other node needs some description, text or state, and must also be an unmerged leaf.
     */
    public static final boolean isScreenReaderFocusable(final AccessibilityNode node, final Resources resources) {
        if (!SemanticsChecks.isHidden(node)) {
            final SemanticsConfig config = node.unmergedConfig;
            if (!config.mergesDescendants) {
                final List descriptions = (List) config.props.get(PropertyKey.ContentDescription);
                if ((descriptions != null ? (String) ListUtil.firstOrNull(descriptions) : null) == null
                        && getDisplayedText(node) == null && getStateDescription(node, resources) == null
                        && !describesState(node) || !isUnmergedLeafNode(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fake nodes never count. Any child that is not ignored disqualifies the node.
     */
    public static final boolean isUnmergedLeafNode(final AccessibilityNode node) {
        if (!node.isFake()) {
            final List children = AccessibilityNode.getChildren(4, node);
            final int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!ChildChecks.isIgnored((AccessibilityNode) children.get(index))) {
                    return false;
                }
            }
            // no ancestor may merge the semantics of its descendants
            LayoutTreeNode parent = node.layoutNode.getParent();
            while (parent != null) {
                final SemanticsConfig config = parent.getCollapsedConfig();
                if (config != null && config.mergesDescendants) {
                    break;
                }
                parent = parent.getParent();
            }
            return parent == null;
        }
        return false;
    }

    public static final Modifier withObserver(final Modifier modifier, final ObserverCallback callback) {
        return modifier.then(new ObserverElement(callback));
    }

    /**
     * Not clamped. Fraction 0 gives start and 1 gives stop. Example: lerp(10, 20, 0.25) is 12.5.
     */
    public static final float lerp(final float start, final float stop, final float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Only the distance is rounded. Example: fraction 0.5 from 0 to 3 gives 1.5, which rounds to
     * 2.
     */
    public static final int lerpInt(final float fraction, final int start, final int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Weighted children are not measured here; only their intrinsic sizes are queried.
     */
    public static final void measureChild(final MeasurableItem measurable, final ProgressTrack track, final long constraints, final Callback2 onMeasured) {
        if (LayoutMath.weightOf(LayoutMath.parentDataOf(measurable)) == 0.0F) {
            LayoutMath.parentDataOf(measurable);
            final PlacedItem placeable = measurable.measure(constraints);
            onMeasured.invoke(placeable);
            placeable.getWidth();
            placeable.getHeight();
            return;
        }
        measurable.minIntrinsicWidth(measurable.maxIntrinsicHeight(Integer.MAX_VALUE));
    }

    /**
     * Date tokens are separated by delimiter runs. Each field is taken from the first token that
     * matches its pattern, and later matches for the same field are ignored. Tokens matching no
     * pattern are skipped.
     */
    public static long parseDateTime(final int limit, final String input) {
        int pos = findDateTokenBoundary(input, 0, limit, false);
        final Matcher matcher = DatePatterns.TIME.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            final int end = findDateTokenBoundary(input, pos + 1, limit, true);
            matcher.region(pos, end);
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH).matches()) {
                final String monthName = matcher.group(1).toLowerCase(Locale.US);
                final String monthPattern = DatePatterns.MONTH.pattern();
                // the month number follows from the name's position inside the pattern
                month = TextSearch.indexOf(monthPattern, monthName, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            pos = findDateTokenBoundary(input, end + 1, limit, false);
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. For example, "94" becomes 1994 and "05" becomes 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // These are only range checks. A day such as 31 in February passes here and is left to the
        // non-lenient calendar below.
        if (year < 1601 || month == -1 || !(1 <= dayOfMonth && dayOfMonth < 32) || !(hour >= 0 && hour < 24)
                || !(minute >= 0 && minute < 60) || !(second >= 0 && second < 60)) {
            Assertions.failArgument("Failed requirement.");
            return 0L;
        }
        // The result is in UTC. Calendar months count from 0, hence month - 1. Non-lenient mode
        // makes getTimeInMillis reject impossible dates instead of rolling them over.
        final Calendar calendar = new GregorianCalendar(TlsUtils.UTC);
        calendar.setLenient(false);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static final ReflectedClass resolveTypeParameterContainer(final ClassDecl descriptor) {
        final Class javaClass = ReflectClasses.toJavaClass(descriptor);
        final ReflectedClass reflected = (ReflectedClass) (javaClass != null ? ClassDataCache.INSTANCE.get(javaClass) : null);
        if (reflected != null) {
            return reflected;
        }
        Errors.failReflection(descriptor.containingDeclaration(), "Type parameter container is not resolved: ");
        return null;
    }

    /**
     * This walks from the group up through its parents and appends one entry per level. Each outer
     * entry gets the anchor of the group below it as its child, starting with childIndex for the
     * innermost one.
     */
    public static final ArrayList buildGroupTrace(final GroupReader reader, int group, final Integer childIndex) {
        Object child = childIndex;
        final TraceBuilder builder = new GroupTraceBuilder(reader);
        int parent = reader.parentOf(group);
        GroupAnchor anchor = reader.anchorOf(group);
        while (group >= 0) {
            final Object objectKey = reader.hasObjectKey(group) ? reader.objectKeyOf(reader.groups, group) : EmptyMarker.EMPTY;
            builder.append(reader.keyOf(group), objectKey, reader.table.sourceInfoOf(group), child);
            if (parent >= 0) {
                final GroupAnchor parentAnchor = reader.anchorOf(parent);
                final int grandParent = reader.parentOf(parent);
                child = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                continue;
            }
            group = parent;
            child = anchor;
        }
        return builder.entries;
    }

    /**
     * Follows causes through nested CancellationExceptions and returns the first cause that is not
     * one. Example: a cancellation caused by an IOException returns the IOException. A self-caused
     * cancellation, or a chain ending in a null cause, returns the original throwable.
     */
    public static final Throwable unwrapCancellation(final Throwable throwable) {
        Throwable current = throwable;
        while (current instanceof CancellationException) {
            final CancellationException cancellation = (CancellationException) current;
            if (current.equals(cancellation.getCause())) {
                return throwable;
            }
            current = cancellation.getCause();
        }
        if (current != null) {
            return current;
        }
        return throwable;
    }

    /**
     * Bit 1 of defaults selects the default modifier and bit 8 selects the default shape.
     * Alignment and both limits are always replaced with fixed values, so their incoming values
     * only reach the restart block.
     */
    public static final void AnimatedContainerWithDefaults(final Modifier modifier, final ProgressState state, CrossAlignment alignment, final ShapeSpec shape, int firstLimit, int secondLimit, final RestartableLambda content, final Composer2 composer2, final int changed, final int defaults) {
        final ComposerCore composer = (ComposerCore) composer2;
        composer.startRestartGroup(-1303174015);
        final int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else {
            flags = (composer.changed((Object) modifier) ? 4 : 2) | changed;
        }
        int flags2 = flags | 0x180;
        final int shapeDefault = defaults & 8;
        if (shapeDefault != 0) {
            // 0xD80 marks the alignment slot (0x180) and the shape slot (0xC00) together when the
            // default shape is used.
            flags2 = flags | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags2 |= composer.changed((Object) shape) ? 2048 : 1024;
        }
        final int flags3 = 0x36000 | flags2;
        Modifier actualModifier;
        ShapeSpec actualShape;
        if (composer.shouldExecute(flags3 & 1, (0x92493 & flags3) != 599186)) {
            actualModifier = modifierDefault != 0 ? Modifier2.INSTANCE : modifier;
            alignment = NodeSpecHolder.defaultAlignment;
            actualShape = shapeDefault != 0 ? Presets.SHAPE : shape;
            // Only the modifier bits (0xE) and shape bits (0x1C00) are forwarded from flags3.
            // Every other slot is forced to a fixed pattern.
            AnimatedContainer(actualModifier, state, actualShape, LayoutPolicy.DEFAULT, content, composer,
                    flags3 & 0xe | 0x1801b0 | flags3 & 0x1c00 | 0xc36000);
            firstLimit = Integer.MAX_VALUE;
            secondLimit = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DefaultsDispatchLambda(actualModifier, state, alignment, actualShape, firstLimit, secondLimit, content, changed, defaults));
        }
    }

    /**
     * Returns null on any failure, so callers must handle a missing handle.
     */
    public static MulticastLockHandle acquireMulticastLock() {
        try {
            final Context context = AppContextHolder.context;
            if (context == null) {
                Checks.throwUninitialized("context");
                throw null;
            }
            final Object systemService = context.getApplicationContext().getSystemService("wifi");
            final WifiManager.MulticastLock lock = ((WifiManager) systemService).createMulticastLock("Notavela-ensemble");
            // Without reference counting, repeated acquires do not stack, and one release frees
            // the lock.
            lock.setReferenceCounted(false);
            lock.acquire();
            return new MulticastLockHandle(lock);
        } catch (final Exception ex) {
            try {
                Log.w("LanNetwork",
                        "\uba40\ud2f0\uce90\uc2a4\ud2b8 \uc7a0\uae08 \uc2e4\ud328 \u2014 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8\ub97c \ubabb \ubc1b\uc744 \uc218 \uc788\ub2e4",
                        ex);
            } catch (final RuntimeException logFailure) {
                final String message = LogFormat.withThrowable(ex, " \u2014 ",
                        "W/LanNetwork: \uba40\ud2f0\uce90\uc2a4\ud2b8 \uc7a0\uae08 \uc2e4\ud328 \u2014 \ube0c\ub85c\ub4dc\uce90\uc2a4\ud2b8\ub97c \ubabb \ubc1b\uc744 \uc218 \uc788\ub2e4");
                System.out.println((Object) message);
            }
            return null;
        }
    }

    /**
     * A closed or empty writer yields an empty list. Otherwise the walk goes from the group up to
     * the root and records one entry per level.
     */
    public static final List buildWriterGroupTrace(final GroupWriter writer, Integer childIndex, int group, final Integer parentOverride) {
        Object child = childIndex;
        if (!writer.closed && writer.getSize() != 0) {
            final TraceBuilder builder = new GroupTraceBuilder(writer);
            int parent;
            // An explicit parent wins. Next comes the writer's current parent, and only if that is
            // negative is the parent read from the group table.
            if (parentOverride != null) {
                parent = parentOverride;
            } else {
                parent = writer.currentParent;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, group);
                }
            }
            if (childIndex == null) {
                // A missing child index is derived as the slots written so far in the group plus
                // any recorded offset. For example, current slot 12, group slot start 9 and offset
                // 2 give 5.
                final int slotOffset = writer.currentSlot - writer.slotIndexOf(writer.groups, writer.groupAddress(group));
                final IndexedMap offsets = writer.slotOffsets;
                OffsetEntry entry;
                int extra;
                if (offsets != null && (entry = (OffsetEntry) offsets.get(group)) != null) {
                    extra = entry.offset;
                } else {
                    extra = 0;
                }
                childIndex = slotOffset + extra;
                child = childIndex;
            }
            final int address = writer.groupAddress(group) * 5;
            final int[] groups = writer.groups;
            int key;
            // Each group record takes 5 ints. If the group's record lies past the end of the
            // array, the trace starts at its parent instead.
            if (address < groups.length) {
                key = writer.keyAt(group);
            } else {
                final int next = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                key = writer.keyAt(parent);
                group = parent;
                parent = next;
            }
            while (group >= 0) {
                final int groupAddress = writer.groupAddress(group);
                // bit 29 of the group's second field marks a stored object key
                builder.append(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.objectKeyAt(group) : EmptyMarker.EMPTY, writer.sourceInfoAt(group), child);
                child = writer.anchorAt(group);
                if (parent >= 0) {
                    final int next = writer.parentOf(writer.groups, parent);
                    key = writer.keyAt(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return builder.entries;
        }
        return ConstantHolder.EMPTY;
    }

    /**
     * Expect classes are replaced by the classifier the scope resolves for the same name, or by
     * the class behind a type alias, and are skipped otherwise. Only direct subclasses are added,
     * matched by exact supertype, and the set drops duplicates. Inner scopes are searched even
     * when the candidate itself is not a subclass.
     */
    public static final void collectSubclasses(final ClassDecl sealedClass, final LinkedHashSet result, final DescriptorScope scope, final boolean includeNested) {
        for (final Descriptor descriptor : (Collection<Descriptor>) ScopeQueries.descriptorsOf(scope, KindFilter.CLASSIFIERS, 2)) {
            if (descriptor instanceof ClassDecl) {
                ClassDecl candidate = (ClassDecl) descriptor;
                if (candidate.isExpect()) {
                    final ShortName name = candidate.getName();
                    final ClassifierRef classifier = scope.getClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDecl) {
                        candidate = (ClassDecl) classifier;
                    } else if (classifier instanceof TypeAliasRef) {
                        candidate = ((TypeAliasRef) classifier).getClassDecl();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                for (final TypeRef supertype : (Collection<TypeRef>) candidate.typeConstructor().getSupertypes()) {
                    if (TypeChecks.isSameType(supertype, sealedClass.defaultType())) {
                        result.add(candidate);
                        break;
                    }
                }
                if (includeNested) {
                    final DescriptorScope innerScope = candidate.innerClassesScope();
                    collectSubclasses(sealedClass, result, innerScope, includeNested);
                }
            }
        }
    }

    /**
     * With invert false, this returns the first token character: a digit, letter, colon, control
     * character other than tab, or anything from 0x7F up. With invert true, it returns the first
     * delimiter. It returns limit if none is found. Example on "Wed, 09": from 0 without invert it
     * returns 0, and from 1 with invert it returns 3, the comma.
     */
    public static int findDateTokenBoundary(final String input, int pos, final int limit, final boolean invert) {
        for (; pos < limit; pos++) {
            final char charAt = input.charAt(pos);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static final boolean isNotHidden(final AccessibilityNode node) {
        final SemanticsConfig config = node.getMergedConfig();
        final SemanticsKey hidden = PropertyKey.Hidden;
        return !config.props.containsKey(hidden);
    }

    public static final float fastCbrt(final float value) {
        // bit-level initial guess refined by two Newton steps
        final float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        final float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Lock-free walk along a chain of segments. It returns the first segment that is not removed
     * and has an id of at least the requested one, or closedSentinel once the chain is closed.
     * Callers must compare the result with closedSentinel by identity before casting it.
     */
    public static final Object findOrCreateSegment(ChainSegment start, final long id, final BiCallback createSegment) {
        while (true) {
            ChainSegment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                final Object next = UnsafeHolder.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
                final SentinelMarker closed = closedSentinel;
                if (next == closed) {
                    return closed;
                }
                start = (ChainSegment) (LinkedNode) next;
                // A non-null successor restarts the outer loop from that successor.
                if (start != null) {
                    break;
                }
                // Creates a successor with id current.id + 1, so the ids along the chain stay
                // consecutive. For example, a tail with id 7 gets a new segment with id 8.
                final ChainSegment created = (ChainSegment) createSegment.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = LinkedNode.NEXT_OFFSET;
                    // The link is published only if next is still null. If another thread has
                    // linked its own segment first, this one is dropped and the walk goes on from
                    // the one already linked.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // The segment may have been marked removed while it had no successor, so
                        // remove() runs again now that it has one.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Scans the sibling groups in [group, end). Slot 3 of each 5-int record is added to the index
     * to reach the next sibling. Only groups with a mark are searched recursively. Returns null
     * when no group with key 206 and the reference object key holds a ScopeHolder for this scope.
     */
    public static final Integer findGroupForScope(final GroupReader reader, final CompositionScope scope, int group, final int end) {
        final int[] groups = reader.groups;
        while (true) {
            ScopeHolder holder = null;
            if (group >= end) {
                return null;
            }
            final int next = groups[group * 5 + 3] + group;
            if (reader.isKeyedGroup(group) && reader.keyOf(group) == 206 && Checks.areEqual(reader.objectKeyOf(groups, group), ReferenceKeys.REFERENCE)) {
                final Object slot = reader.slotAt(group, 0);
                ObserverHolder observerHolder;
                if (slot instanceof ObserverHolder) {
                    observerHolder = (ObserverHolder) slot;
                } else {
                    observerHolder = null;
                }
                ObserverRef wrapped;
                if (observerHolder != null) {
                    wrapped = observerHolder.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ScopeHolder) {
                    holder = (ScopeHolder) wrapped;
                }
                if (holder != null && holder.scope == scope) {
                    return group;
                }
            }
            if (reader.containsMark(group)) {
                group++;
                final Integer found = findGroupForScope(reader, scope, group, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    public static final Modifier thenIf(final Modifier modifier, final boolean enabled, final ElementSource source) {
        return modifier.then(enabled ? new ConditionalModifierElement(source) : Modifier2.INSTANCE);
    }

    public static final float unpackValue(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * True when a toggle state is present, or when a selected value is present and the role value
     * is not 4.
     */
    public static final boolean describesState(final AccessibilityNode node) {
        final TriState toggleState = (TriState) node.unmergedConfig.props.get(PropertyKey.ToggleState);
        final PropertyMap props = node.unmergedConfig.props;
        final RoleValue role = (RoleValue) props.get(PropertyKey.Role);
        final boolean hasToggleState = toggleState != null;
        if ((Boolean) props.get(PropertyKey.Selected) != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * An explicit state description takes precedence over the defaults. Toggle On and Off defaults
     * apply only to role value 2, Indeterminate applies to any role, and the selected default is
     * skipped for role value 4.
     */
    public static final String getStateDescription(final AccessibilityNode node, final Resources resources) {
        final SemanticsConfig config = node.unmergedConfig;
        Object description = config.props.get(PropertyKey.StateDescription);
        String emptyDescription = null;
        final PropertyMap props = config.props;
        final TriState toggleState = (TriState) props.get(PropertyKey.ToggleState);
        final RoleValue role = (RoleValue) props.get(PropertyKey.Role);
        if (toggleState != null) {
            switch (toggleState) {
                case On:
                    if (role == null || role.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(2131296347);
                    break;
                case Off:
                    if (role == null || role.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(2131296346);
                    break;
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(2131296272);
                    }
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
        final Boolean selected = (Boolean) props.get(PropertyKey.Selected);
        if (selected != null) {
            final boolean isSelected = selected;
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(2131296343);
                } else {
                    description = resources.getString(2131296340);
                }
            }
        }
        final ProgressInfo progress = (ProgressInfo) props.get(PropertyKey.ProgressBar);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (description == null) {
                    final ValueRange range = progress.range;
                    final float end = range.endInclusive;
                    final float start = range.start;
                    float fraction;
                    // A zero-width range reads as 0%. Out-of-range values are clamped to the ends.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.current - start) / (range.endInclusive - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // percentages strictly between the ends never round to 0 or 100
                    description = resources.getString(2131296351,
                            Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : LayoutMath.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(2131296271);
            }
        }
        final SemanticsKey editableKey = PropertyKey.EditableText;
        if (props.containsKey(editableKey)) {
            // A merged view is built so that descriptions and text from descendants count toward
            // emptiness.
            final PropertyMap merged = new AccessibilityNode(node.modifierNode, true, node.layoutNode, config).getMergedConfig().props;
            final Collection descriptions = (Collection) merged.get(PropertyKey.ContentDescription);
            if (descriptions == null || descriptions.isEmpty()) {
                final Collection texts = (Collection) merged.get(PropertyKey.Text);
                if (texts == null || texts.isEmpty()) {
                    final CharSequence editable = (CharSequence) merged.get(editableKey);
                    if (editable == null || editable.length() == 0) {
                        emptyDescription = resources.getString(2131296345);
                    }
                }
            }
            // For editable nodes this replaces any description set above. The result is the
            // empty-field string or null.
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Editable text wins over the first entry of the Text list.
     */
    public static final StyledText getDisplayedText(final AccessibilityNode node) {
        final StyledText editable = (StyledText) node.unmergedConfig.props.get(PropertyKey.EditableText);
        StyledText first = null;
        final List texts = (List) node.unmergedConfig.props.get(PropertyKey.Text);
        if (texts != null) {
            first = (StyledText) ListUtil.firstOrNull(texts);
        }
        if (editable == null) {
            return first;
        }
        return editable;
    }

    /**
     * Throws if a property's isConst is null. An interface property resolves to its nested
     * DefaultImpls class. A const in a package with a facade resolves to the facade class.
     */
    public static KotlinClassRef resolveContainerClass(final DeclContainer container, final boolean forProperty, final boolean forField, final Boolean isConst, final boolean movedFromInterfaceCompanion, final ClassFinder finder, final VersionInfo version) {
        final DeclSource source = container.source;
        if (forProperty) {
            if (isConst == null) {
                final String message = ("isConst should not be null for property (container=" + container + ")").toString();
                throw new IllegalStateException(message);
            }
            if (container instanceof ClassContainer) {
                final ClassContainer classContainer = (ClassContainer) container;
                if (classContainer.kind == DeclKind.INTERFACE) {
                    return BuildersKt3.findClass(finder, classContainer.classId.createNested(ShortName.identifier("DefaultImpls")), version);
                }
            }
            if (isConst && container instanceof PackageContainer) {
                PackagePartSource partSource;
                if (source instanceof PackagePartSource) {
                    partSource = (PackagePartSource) source;
                } else {
                    partSource = null;
                }
                InternalClassName facadeName;
                if (partSource != null) {
                    facadeName = partSource.facadeName;
                } else {
                    facadeName = null;
                }
                if (facadeName != null) {
                    final String internalName = facadeName.getInternalName();
                    // Example: "pkg/sub/FileKt" splits into the package pkg.sub and the name
                    // FileKt.
                    final String dottedName = internalName.replace('/', '.');
                    final FqNameRef fqName = new FqNameRef(Objects.requireNonNull(dottedName));
                    final FqNameRef parent = fqName.parent();
                    final ShortName shortName = fqName.unsafeName.shortName();
                    return BuildersKt3.findClass(finder, new ClassIdRef(parent, shortName), version);
                }
            }
        }
        if (forField && container instanceof ClassContainer) {
            final ClassContainer classContainer = (ClassContainer) container;
            // Companion fields are looked up in the outer class when it is a class or enum.
            // Interfaces and annotations qualify only when movedFromInterfaceCompanion is set.
            if (classContainer.kind == DeclKind.COMPANION_OBJECT) {
                final ClassContainer outer = classContainer.outerClass;
                if (outer != null) {
                    final DeclKind kind = outer.kind;
                    if (kind == DeclKind.CLASS || kind == DeclKind.ENUM_CLASS
                            || movedFromInterfaceCompanion && (kind == DeclKind.INTERFACE || kind == DeclKind.ANNOTATION_CLASS)) {
                        final DeclSource outerSource = outer.source;
                        KnownClassSource known;
                        if (outerSource instanceof KnownClassSource) {
                            known = (KnownClassSource) outerSource;
                        } else {
                            known = null;
                        }
                        if (known != null) {
                            return known.knownClass;
                        }
                        return null;
                    }
                }
            }
        }
        if (container instanceof PackageContainer && source instanceof PackagePartSource) {
            final PackagePartSource partSource = (PackagePartSource) source;
            final KotlinClassRef knownClass = partSource.knownClass;
            return knownClass == null ? BuildersKt3.findClass(finder, partSource.classIdOf(), version) : knownClass;
        }
        return null;
    }
}
