/*
 * Acts as a no-argument callback that yields a different value or side effect depending on the
 * kind byte given at construction. invoke switches on kind: some branches build fresh objects,
 * some read shared lazily held values, and some emit session events or start work. Several look up
 * services or reflective methods and fall back to null or a default when these are missing. Any
 * Throwable that escapes a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import io.ktor.server.application.ModuleParametersInjector;
import android.database.sqlite.SQLiteDatabase;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LazyServiceProvider implements ChannelSource {
    /**
     * Selects the branch taken in invoke and stays fixed for the object's lifetime.
     */
    public final byte kind;

    public LazyServiceProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is ignored. Kind 29 has no case of its own, so invoke returns Unit.
     */
    public LazyServiceProvider(ServiceOwner owner) {
        this.kind = 29;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object result = null;
            switch (kind) {
                case 0: {
                    Iterator iterator;
                    // A failure while building the iterator is rewrapped as a
                    // ServiceConfigurationError that keeps the original cause.
                    try {
                        iterator = Arrays.asList(new ModuleParametersInjector[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    SequenceAdapter adapter = new SequenceAdapter((byte) 3, iterator);
                    List list = Sequences.toList(new OnceSequence(adapter));
                    // Exactly one injector found is used, none gives the disabled injector, and
                    // two or more raise an error that names them all.
                    int size = list.size();
                    ModuleParametersInjector injector;
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalStateException("Multiple injectors found: "
                                    .concat(CollectionSortKt.joinToString(list, null, null, null, new TaggedLambda((byte) 20), 31)).toString());
                        }
                        injector = (ModuleParametersInjector) CollectionSortKt.single(list);
                    } else {
                        injector = ModuleParametersInjector.Companion.getDisabled$ktor_server_core();
                    }
                    return injector;
                }
                case 1: {
                    // Yields null when the watch-service classes cannot be loaded. Other failures,
                    // such as IOException, leave through the outer catch.
                    try {
                        result = FileSystems.getDefault().newWatchService();
                    } catch (NoClassDefFoundError e) {
                    }
                    return result;
                }
                case 2: {
                    return PreferenceStore.open("pdf_viewer_prefs");
                }
                case 3: {
                    EnsembleSession ensembleSession = EnsembleSession.INSTANCE;
                    EnsembleSession.emitEvent(SessionStartEvent.INSTANCE);
                    return unit;
                }
                case 4: {
                    // Starts work in EnsembleSession.scope and returns Unit.
                    BuildersKt3.launch(EnsembleSession.scope, null, null, new EnsembleSessionCoroutine(2, null, (byte) 3), 3);
                    return unit;
                }
                case 5: {
                    EnsembleSession ensembleSession = EnsembleSession.INSTANCE;
                    MutableStateFlow stateHolder = SessionStateRecord.sessionState;
                    SessionStateRecord value = (SessionStateRecord) stateHolder.getValue();
                    // The current session state is replaced by a copy built from it before the
                    // reset event is emitted.
                    stateHolder.setValue(SessionStateRecord.copy(value, null, false, null, false, false, 47));
                    EnsembleSession.emitEvent(SessionResetEvent.INSTANCE);
                    return unit;
                }
                case 6: {
                    EnsembleSession ensembleSession = EnsembleSession.INSTANCE;
                    EnsembleSession.emitEvent(SessionStopEvent.INSTANCE);
                    return unit;
                }
                case 7: {
                    return unit;
                }
                case 8: {
                    return Boolean.FALSE;
                }
                case 9: {
                    // A null parameter array means the no-argument overload. setAccessible allows
                    // a non-public method to be invoked, and any failure leaves the result null.
                    try {
                        AccessibleObject declaredMethod = SQLiteDatabase.class
                                .getDeclaredMethod("getThreadSession", null);
                        declaredMethod.setAccessible(true);
                        result = declaredMethod;
                    } catch (Throwable e) {
                    }
                    return result;
                }
                case 10: {
                    // Takes the method held by DatabaseWrapper.lazyFirst, then looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // its return type. A missing method, a missing return type or any thrown error
                    // gives null.
                    try {
                        Method threadSession = (Method) DatabaseWrapper.lazyFirst.getValue();
                        if (threadSession != null) {
                            Class returnType = threadSession.getReturnType();
                            if (returnType != null) {
                                Class[] parameterTypes = new Class[4];
                                // The chained assignment puts int.class in slots 0 and 2.
                                Class intType = parameterTypes[0] = int.class;
                                parameterTypes[1] = SQLiteTransactionListener.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = CancellationSignal.class;
                                result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                            }
                        }
                    } catch (Throwable e) {
                    }
                    return result;
                }
                case 11: {
                    WeekDay[] weekDays = WeekDay.values();
                    // The serializer is named by the enum's fully qualified class name and covers
                    // every constant of it.
                    return new kotlinx.serialization.internal.EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
                }
                case 12: {
                    Month[] months = Month.values();
                    return new kotlinx.serialization.internal.EnumSerializer("io.ktor.util.date.Month", months);
                }
                case 13: {
                    // Always throws; this kind has no fallback value.
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                }
                case 14: {
                    // Each call creates a new mutable state that starts at true.
                    return StateFactory.mutableStateOf(true);
                }
                case 15: {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new HttpClientEngineContainer[]{new OkHttpEngineContainer()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    SequenceAdapter adapter = new SequenceAdapter((byte) 3, iterator);
                    List list = Sequences.toList(new OnceSequence(adapter));
                    int size = list.size();
                    // With exactly one engine, its factory is returned. With none, Errors.fail is
                    // called. With several, the list is sorted and the leading run that shares the
                    // first entry's priority is kept, and the first entry of that run is chosen.
                    if (size != 0) {
                        if (size != 1) {
                            List sorted = CollectionSortKt.sortedWith(list, new ComparatorLambda((byte) 19));
                            double priority = ((HttpClientEngineContainer) CollectionSortKt.first(sorted)).getPriority();
                            ArrayList topPriority = new ArrayList();
                            Iterator sortedIterator = sorted.iterator();
                            while (sortedIterator.hasNext()) {
                                Object next = sortedIterator.next();
                                // Stops at the first priority that differs, so only the leading
                                // tie is collected. Example: sorted priorities 2.0, 2.0, 1.0 keep
                                // two engines and log a warning; 3.0, 1.0 keep one engine and log
                                // at info level.
                                if (Double.compare(((HttpClientEngineContainer) next).getPriority(), priority) != 0) {
                                    break;
                                }
                                topPriority.add(next);
                            }
                            HttpClientEngineContainer engine = (HttpClientEngineContainer) CollectionSortKt.first(topPriority);
                            LogChannel logger = LogChannels.named("HttpClient");
                            if (topPriority.size() > 1) {
                                logger.warn("Multiple engines found: "
                                        + CollectionSortKt.joinToString(topPriority, null, null, null, new SelectorLambda((byte) 12), 31) + "\n"
                                        + "\tUsing the first: ".concat(ClassNames.simpleNameOf(engine)) + "\n");
                            } else {
                                String engines = CollectionSortKt.joinToString(list, null, null, null, new SelectorLambda((byte) 13), 31);
                                String selection = "\tUsing the engine with the highest priority: " + ClassNames.simpleNameOf(engine)
                                        + " (priority: " + priority + ")";
                                logger.info("Multiple engines found: " + engines + "\n" + selection + "\n");
                            }
                            return engine.getFactory();
                        }
                        result = ((HttpClientEngineContainer) CollectionSortKt.single(list)).getFactory();
                    } else {
                        Errors.fail("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
                    }
                    return result;
                }
                case 16: {
                    // Cases 16 to 18 return a new empty collection on every call, never a shared
                    // one.
                    return new ArrayList();
                }
                case 17: {
                    return new ArrayList();
                }
                case 18: {
                    return new LinkedHashMap();
                }
                case 19: {
                    // Cases 19 and 22 to 24 read lazily held values from DefaultStyles; case 22
                    // wraps the bitmap in a painter.
                    return (ImageBitmap) DefaultStyles.styleConfig.getValue();
                }
                case 20: {
                    return FlowFactory.create(1, 1, 0, 28);
                }
                case 21: {
                    // Built with the name emptyImageVector and all four size arguments set to 1.0.
                    return new ImageVectorBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224).build();
                }
                case 22: {
                    return BitmapPainters.of((ImageBitmap) DefaultStyles.styleConfig.getValue());
                }
                case 23: {
                    return (Painter) DefaultStyles.themeValues.getValue();
                }
                case 24: {
                    return (ImageVector) DefaultStyles.scaleSpec.getValue();
                }
                case 25: {
                    ThemeDefaultsHolder defaults = ThemeDefaults.holder;
                    return EmptyValue.INSTANCE;
                }
                case 26: {
                    return null;
                }
                case 27: {
                    return Environment.current();
                }
                case 28: {
                    return DpUtils.box(48.0f);
                }
                // Covers negative kinds and every kind above 28.
                default: {
                    return unit;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns normally, so this throw is never reached and the original
            // Throwable propagates with its own type.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through, checked or not.
        throw (T) thrown;
    }
}
