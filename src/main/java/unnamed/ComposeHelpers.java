package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ComposeEnvironment;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceReader;
import org.jetbrains.compose.resources.ResourceReaderKt;
import org.jetbrains.compose.resources.ResourceReader_androidKt;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.reflect.KFunction;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.DragEvent;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.Closeable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import io.ktor.server.application.ApplicationCall;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.BadContentTypeFormatException;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.TextContent;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.km.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import kotlinx.io.Source;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;
import kotlin.coroutines.ContinuationInterceptor;
import java.util.concurrent.Executor;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.autofill.AutofillManager;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.autofill.PlatformAutofillManager;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.spatial.RectList;
import android.view.View;

public abstract class ComposeHelpers {
    /**
     * Nineteen shared composable lambdas, cachedLambdaB through cachedLambdaT; each is assigned
     * once in the static initializer below, wrapping a ComposeContentLambda or
     * ComposeSnippetLambda under its own fixed key.
     */
    public static final ComposableLambda cachedLambdaB;
    public static final ComposableLambda cachedLambdaC;
    public static final ComposableLambda cachedLambdaD;
    public static final ComposableLambda cachedLambdaE;
    public static final ComposableLambda cachedLambdaF;
    public static final ComposableLambda cachedLambdaG;
    public static final ComposableLambda cachedLambdaH;
    public static final ComposableLambda cachedLambdaI;
    public static final ComposableLambda cachedLambdaJ;
    public static final ComposableLambda cachedLambdaK;
    public static final ComposableLambda cachedLambdaL;
    public static final ComposableLambda cachedLambdaM;
    public static final ComposableLambda cachedLambdaN;
    public static final ComposableLambda cachedLambdaO;
    public static final ComposableLambda cachedLambdaP;
    public static final ComposableLambda cachedLambdaQ;
    public static final ComposableLambda cachedLambdaR;
    public static final ComposableLambda cachedLambdaS;
    public static final ComposableLambda cachedLambdaT;

    /**
     * Shared objects created at class load with fixed byte arguments; every caller reads the same
     * instance, so any state one of them keeps is shared by all callers.
     */
    public static final SwitchFunction defaultPolicy = new SwitchFunction((byte) 19);
    public static final SharedStateHolder sharedState = new SharedStateHolder();
    public static final SwitchFunction3 sharedPool = new SwitchFunction3((byte) 6);
    public static final ByteConfigC emptyFilter = new ByteConfigC((byte) 3);

    static {
        // Each pair builds the inner lambda first and then wraps it in ComposableLambdaImpl with a
        // fixed key and false as the second argument; ComposeContentLambda gets selectors 9 to 17
        // and ComposeSnippetLambda gets 10 to 19, nineteen lambdas in all.
        ComposeContentLambda lambda1 = new ComposeContentLambda((byte) 9);
        cachedLambdaB = new ComposableLambdaImpl(143147898, false, lambda1);
        ComposeSnippetLambda lambda2 = new ComposeSnippetLambda((byte) 10);
        cachedLambdaC = new ComposableLambdaImpl(-1908485229, false, lambda2);
        ComposeContentLambda lambda3 = new ComposeContentLambda((byte) 10);
        cachedLambdaD = new ComposableLambdaImpl(-1961892751, false, lambda3);
        ComposeContentLambda lambda4 = new ComposeContentLambda((byte) 11);
        cachedLambdaE = new ComposableLambdaImpl(-1381015559, false, lambda4);
        ComposeContentLambda lambda5 = new ComposeContentLambda((byte) 12);
        cachedLambdaF = new ComposableLambdaImpl(2102049314, false, lambda5);
        ComposeSnippetLambda lambda6 = new ComposeSnippetLambda((byte) 11);
        cachedLambdaG = new ComposableLambdaImpl(2103628362, false, lambda6);
        ComposeSnippetLambda lambda7 = new ComposeSnippetLambda((byte) 12);
        cachedLambdaH = new ComposableLambdaImpl(-505438999, false, lambda7);
        ComposeContentLambda lambda8 = new ComposeContentLambda((byte) 13);
        cachedLambdaI = new ComposableLambdaImpl(429614450, false, lambda8);
        ComposeContentLambda lambda9 = new ComposeContentLambda((byte) 14);
        cachedLambdaJ = new ComposableLambdaImpl(-493552976, false, lambda9);
        ComposeSnippetLambda lambda10 = new ComposeSnippetLambda((byte) 13);
        cachedLambdaK = new ComposableLambdaImpl(200168267, false, lambda10);
        ComposeSnippetLambda lambda11 = new ComposeSnippetLambda((byte) 14);
        cachedLambdaL = new ComposableLambdaImpl(-688522789, false, lambda11);
        ComposeContentLambda lambda12 = new ComposeContentLambda((byte) 15);
        cachedLambdaM = new ComposableLambdaImpl(-599854471, false, lambda12);
        ComposeContentLambda lambda13 = new ComposeContentLambda((byte) 16);
        cachedLambdaN = new ComposableLambdaImpl(-386237385, false, lambda13);
        ComposeSnippetLambda lambda14 = new ComposeSnippetLambda((byte) 15);
        cachedLambdaO = new ComposableLambdaImpl(-511125486, false, lambda14);
        ComposeSnippetLambda lambda15 = new ComposeSnippetLambda((byte) 16);
        cachedLambdaP = new ComposableLambdaImpl(349548046, false, lambda15);
        ComposeSnippetLambda lambda16 = new ComposeSnippetLambda((byte) 17);
        cachedLambdaQ = new ComposableLambdaImpl(1073708818, false, lambda16);
        ComposeContentLambda lambda17 = new ComposeContentLambda((byte) 17);
        cachedLambdaR = new ComposableLambdaImpl(-72532830, false, lambda17);
        ComposeSnippetLambda lambda18 = new ComposeSnippetLambda((byte) 18);
        cachedLambdaS = new ComposableLambdaImpl(-58052673, false, lambda18);
        ComposeSnippetLambda lambda19 = new ComposeSnippetLambda((byte) 19);
        cachedLambdaT = new ComposableLambdaImpl(-1630048453, false, lambda19);
    }
    /**
     * Static initializers run in textual order, so these three objects are created only after the
     * static block above has built all the lambdas.
     */
    public static final DefaultSpec defaultSpec = new DefaultSpec((byte) 1);
    public static final NoopCallbacks noopCallbacks = new NoopCallbacks();
    public static final ViewGenerator zeroSize = new ViewGenerator(0, 0, (byte) 2);

    /**
     * Returns a TransformedText that leaves bf unchanged, after checking an identity offset
     * mapping in both directions. Both lengths come from the same text, so each check compares i
     * with the inclusive range [0, length] and passes; for a 250-character text, offsets 0 to 99
     * and then 250 are checked each way before the ViewGenerator is built with 250 and 250.
     */
    public static final TransformedText transformText(ThrowHelper c, AnnotatedString bf) {
        // Dereferences c so that a null ThrowHelper fails with NullPointerException before any
        // work; c is not used otherwise.
        c.getClass();
        int length = bf.getText().length();
        int length1 = bf.getText().length();
        // The loop stops after 100 offsets however long the text is; the end offset is checked on
        // its own right after.
        int min = Math.min(length, 100);
        int i = 0;
        for (int i1 = 0; i1 < min; i1++) {
            validateOriginalOffset(i1, length1, i1);
        }
        // The end offset equals the text length, the largest accepted value because the range is
        // inclusive at both ends.
        validateOriginalOffset(length, length1, length);
        int min1 = Math.min(length1, 100);
        for (; i < min1; i++) {
            validateTransformedOffset(i, length, i);
        }
        validateTransformedOffset(length1, length, length1);
        // Same ViewGenerator shape as the zeroSize field, sized here to the current text length in
        // both arguments.
        return new TransformedText(bf, new ViewGenerator(bf.getText().length(), bf.getText().length(), (byte) 2));
    }

    /**
     * Returns the node that the owner's focus owner reports as actively focused; u is only used to
     * find the owner. requireOwner throws when u has no coordinator or owner, and the cast assumes
     * the owner is an AndroidComposeView.
     */
    public static final FocusTargetNode getFocusedNode(FocusTargetNode u) {
        FocusTargetNode u1 = ((AndroidComposeView) requireOwner(u)).getFocusOwner().getActiveFocusTargetNode();
        // A reported node that is no longer attached counts as no focus, so callers get null
        // rather than a detached node.
        if (u1 != null && u1.isAttached()) {
            return u1;
        }
        return null;
    }

    /**
     * Unions the classifier names of every MemberScope in iterable into one HashSet, collapsing
     * duplicates. An empty iterable gives an empty set, but if any scope answers null the whole
     * result is null, even when earlier scopes already added names.
     */
    public static final HashSet flattenSets(Iterable iterable) {
        HashSet set = new HashSet();
        for (MemberScope yj : (Iterable<MemberScope>) iterable) {
            Iterable iterable1 = (Iterable) yj.getClassifierNames();
            if (iterable1 == null) {
                return null;
            }
            CollectionsKt.addAll(set, iterable1);
        }
        return set;
    }

    /**
     * Computes u's bounding box in root coordinates, unclipped because false is passed as the
     * second argument. Any missing link, whether u is detached, has no coordinator or its root is
     * detached, yields Rect.Zero instead of throwing.
     */
    public static final androidx.compose.ui.geometry.Rect getRootBounds(FocusTargetNode u) {
        if (u.isAttached()) {
            NodeCoordinator w = u.getCoordinator$ui();
            if (w != null) {
                LayoutCoordinates p = LayoutCoordinatesKt.findRootCoordinates(w);
                if (!p.isAttached()) {
                    p = null;
                }
                if (p != null) {
                    return p.localBoundingBoxOf(w, false);
                }
            }
        }
        return androidx.compose.ui.geometry.Rect.Companion.getZero();
    }

    /**
     * Behaves like CoroutineContext.get for a single element: the element itself comes back when
     * CompareHelper.h accepts its key paired with lf, otherwise null. lf.getClass() makes a null
     * key fail with NullPointerException first.
     */
    public static CoroutineContext.Element getElementByKey(CoroutineContext.Element kf, CoroutineContext.Key lf) {
        lf.getClass();
        if (CompareHelper.h(kf.getKey(), lf)) {
            return kf;
        }
        return null;
    }

    /**
     * Searches below u, using an explicit stack, for the first attached FocusTargetNode whose
     * state is Active, ActiveParent or Captured, returning null when none is found or u is
     * detached. It starts from u's next node in its chain, or, when there is none, from the heads
     * of the child layout nodes. In each chain only the first node whose kind set has bit 0x400 is
     * examined, together with its delegates, and the search then moves on to the next stacked
     * entry without going below that node.
     */
    public static final FocusTargetNode findFocusedDescendant(FocusTargetNode u) {
        boolean z = u.getNode().isAttached();
        if (z) {
            if (!z) {
                Preconditions.b("visitChildren called on an unattached node");
            }
            // Stack of nodes still to visit; 16 is only the starting capacity and the vector grows
            // as entries are added.
            MutableVector ur = new MutableVector(new Modifier.Node[16], 0);
            Modifier.Node p = u.getNode();
            Modifier.Node u1 = p.getChild$ui();
            if (u1 == null) {
                collectChildren(ur, p);
            } else {
                ur.add(u1);
            }
            while (true) {
                int r = ur.getSize();
                // An empty stack means every queued branch has been searched without finding a
                // focused target.
                if (r == 0) {
                    return null;
                }
                r--;
                // Pops from the end, so the entry pushed last is visited first; collectChildren
                // pushes in reverse so that the first z-sorted child comes out first.
                Modifier.Node rn = (Modifier.Node) ur.removeAt(r);
                // When no node below this one carries bit 0x400 in its aggregate child kind set,
                // the chain cannot hold a match, so only its layout children are queued and the
                // chain itself is skipped.
                if ((rn.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    collectChildren(ur, rn);
                    continue;
                }
                for (; rn != null; rn = rn.getChild$ui()) {
                    if ((rn.getKindSet$ui() & 0x400) != 0) {
                        MutableVector ur1 = null;
                        while (rn != null) {
                            if (rn instanceof FocusTargetNode) {
                                FocusTargetNode u2 = (FocusTargetNode) rn;
                                if (u2.getNode().isAttached()) {
                                    FocusStateImpl r1 = u2.getFocusState();
                                    // Inactive targets are passed over and the search goes on with
                                    // the next delegate or stacked node.
                                    switch (r1) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return u2;
                                        case Inactive:
                                            break;
                                        default:
                                            Errors.c();
                                            return null;
                                    }
                                }
                            } else if ((rn.getKindSet$ui() & 0x400) != 0 && rn instanceof DelegatingNode) {
                                // Delegates carrying bit 0x400 are counted; with exactly one it
                                // replaces rn and is examined on the next pass, while with two or
                                // more all of them, plus the pending rn, are moved onto ur1 to be
                                // checked one at a time.
                                Modifier.Node rn1 = ((DelegatingNode) rn).getDelegate$ui();
                                int i = 0;
                                for (; rn1 != null; rn1 = rn1.getChild$ui()) {
                                    if ((rn1.getKindSet$ui() & 0x400) != 0) {
                                        if (++i == 1) {
                                            rn = rn1;
                                        } else {
                                            if (ur1 == null) {
                                                ur1 = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (rn != null) {
                                                ur1.add(rn);
                                                rn = null;
                                            }
                                            ur1.add(rn1);
                                        }
                                    }
                                }
                                // i == 1 means rn now holds the single matching delegate, so the
                                // loop re-examines it instead of popping from ur1.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from ur1, or null when ur1 was never
                            // created or is empty, which ends the check of this node.
                            rn = popNode(ur1);
                        }
                        // Leaves the chain once its first node with bit 0x400 is handled and
                        // returns to the outer stack.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the Job element of mf; when mf has none, the context and message go to Assertions.p
     * and null is returned if that call comes back.
     */
    public static final Job getJob(CoroutineContext mf) {
        Job bv = (Job) mf.get(Job.Key);
        if (bv != null) {
            return bv;
        }
        Assertions.p(mf, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Erases a classifier to a KClass: a KClass is returned as it is, and a type parameter is
     * erased through one of its upper bounds. For T : Comparable<T>, Number the Comparable bound
     * is skipped because its class kind is INTERFACE and Number is chosen; when every bound is an
     * interface or annotation class, the choice falls to ListUtil.p0 of the bound list. Any other
     * classifier kind goes to Errors.t together with the classifier.
     */
    public static final KClass getJvmErasure(KClassifier dz) {
        if (dz instanceof KClass) {
            return (KClass) dz;
        }
        boolean z = dz instanceof KTypeParameter;
        Object o = null;
        if (z) {
            List upperBounds = ((KTypeParameter) dz).getUpperBounds();
            Iterator iterator = upperBounds.iterator();
            while (iterator.hasNext()) {
                Object o1;
                Object o2 = o1 = iterator.next();
                KClassifier dz2 = ((KType) o1).getClassifier();
                KClassImpl wy;
                if (dz2 instanceof KClassImpl) {
                    wy = (KClassImpl) dz2;
                } else {
                    wy = null;
                }
                // Only a bound backed by KClassImpl that is neither an interface nor an annotation
                // class qualifies here; bounds backed by other classifiers are never picked in
                // this loop.
                if (wy != null && wy.getClassKind$kotlin_reflection() != ClassKind.INTERFACE && wy.getClassKind$kotlin_reflection() != ClassKind.ANNOTATION_CLASS) {
                    o = o2;
                    break;
                }
            }
            KType n = (KType) o;
            if (n == null) {
                n = (KType) ListUtil.p0(upperBounds);
            }
            if (n != null) {
                // Recurses through getErasureOf, so a bound that is itself a type parameter, as in
                // T : U, is erased through U's own bounds in turn.
                return getErasureOf(n);
            }
            // A type parameter whose bound list yields nothing leaves n null, and the result is
            // the ReflectionFactory lookup made for Object.class.
            return ReflectionFactory.a.b(Object.class);
        }
        Errors.t(dz, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Erases a KType through its classifier via getJvmErasure; n.getClass() rejects a null type
     * with NullPointerException, and a type with no classifier goes to Errors.t.
     */
    public static final KClass getErasureOf(KType n) {
        n.getClass();
        KClassifier dz = n.getClassifier();
        if (dz != null) {
            return getJvmErasure(dz);
        }
        Errors.t(n, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Packs the platform drag event's x into the high 32 bits and y into the low 32 bits of a
     * long, as raw float bits. The mask stops a negative y from sign-extending over x; x = 1.0f
     * and y = 0.0f give 0x3F80000000000000.
     */
    public static final long getDragPosition(DragAndDropEvent vu1) {
        DragEvent q = (DragEvent) vu1.getDragEvent$ui();
        float x = q.getX();
        float y = q.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Counts only bytes already held in the source's buffer; it does not request more, so a source
     * that has not been read yet can report 0 while data is still available.
     */
    public static final long getBufferSize(Source mk) {
        mk.getClass();
        return mk.getBuffer().getSize();
    }

    /**
     * Appends a ModifierWrapper around vq after sn1, so it comes after every modifier already in
     * sn1's chain.
     */
    public static Modifier addModifier(Modifier sn1, Function1 vq) {
        return sn1.then(new ModifierWrapper(vq));
    }

    /**
     * getNodeCoordinator returns the LayoutNode despite its name; measurements are invalidated on
     * that node, and a node without a coordinator throws before that happens.
     */
    public static final void invalidateLayout(LayoutModifierNode z) {
        getNodeCoordinator(z).invalidateMeasurements$ui();
    }

    /**
     * Registers ev as a completion handler on bv. A JobSupport takes the node directly through its
     * internal entry point; any other Job gets an adapter lambda that passes ev's onCancelling
     * flag and z and calls ev with the cause. Disposing the returned handle removes the
     * registration.
     */
    public static final DisposableHandle invokeOnJob(Job bv, boolean z, JobNode ev) {
        if (bv instanceof JobSupport) {
            return ((JobSupport) bv).invokeOnCompletionInternal$kotlinx_coroutines_core(z, ev);
        }
        return bv.invokeOnCompletion(ev.getOnCancelling(), z, (Function1<Throwable, Unit>) t -> { ev.invoke(t); return Unit.INSTANCE; });
    }

    /**
     * A context without a Job counts as active, so code running outside any Job is never treated
     * as cancelled here.
     */
    public static final boolean isJobActive(CoroutineContext mf) {
        Job bv = (Job) mf.get(Job.Key);
        if (bv != null) {
            return bv.isActive();
        }
        return true;
    }

    /**
     * True only when u has a coordinator whose LayoutNode is both placed and attached; a missing
     * coordinator or layout node gives false. The coordinator is read again before the attached
     * check.
     */
    public static final boolean hasBothCoordinatorFlags(FocusTargetNode u) {
        NodeCoordinator w = u.getCoordinator$ui();
        if (w != null) {
            LayoutNode i = w.getLayoutNode();
            if (i != null && i.isPlaced()) {
                NodeCoordinator w1 = u.getCoordinator$ui();
                if (w1 != null) {
                    LayoutNode i1 = w1.getLayoutNode();
                    if (i1 != null && i1.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Rejects a parallelism below 1, as kotlinx.coroutines' own checkParallelism does. */
    public static void checkParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /**
     * Mirrors minusKey for a single element: EmptyCoroutineContext when CompareHelper.h accepts
     * this element's key against lf, otherwise the element itself, unchanged.
     */
    public static CoroutineContext getElementOrEmptyContext(CoroutineContext.Element kf, CoroutineContext.Key lf) {
        lf.getClass();
        return CompareHelper.h(kf.getKey(), lf) ? EmptyCoroutineContext.INSTANCE : kf;
    }

    /**
     * Uses the interface's default plus, so an element of mf with kf's key replaces kf in the
     * result; a null mf fails first with NullPointerException.
     */
    public static CoroutineContext plusElement(CoroutineContext.Element kf, CoroutineContext mf) {
        mf.getClass();
        return CoroutineContext.DefaultImpls.plus(kf, mf);
    }

    /**
     * Pops the last node from a lazily created stack; a null or empty stack yields null, which the
     * tree walks use to end the delegate check of a node.
     */
    public static final Modifier.Node popNode(MutableVector ur) {
        if (ur != null) {
            int r = ur.getSize();
            if (r != 0) {
                r--;
                return (Modifier.Node) ur.removeAt(r);
            }
        }
        return null;
    }

    /**
     * Keeps one InfiniteTransition labelled "InfiniteTransition" per call site: a new one is built
     * only when the composer yields EmptyMarker.a, and the stored instance is used from then on.
     * run$animation_core is called on every pass, not only when the transition is first built.
     */
    public static final InfiniteTransition rememberStateHolder(Composer2 ma) {
        ComposerImpl be = ComposerImpl.of(ma);
        Object o = be.O();
        if (o == EmptyMarker.a) {
            o = new InfiniteTransition("InfiniteTransition");
            be.i0(o);
        }
        InfiniteTransition op2 = (InfiniteTransition) o;
        op2.run$animation_core(be.composer, 0);
        return op2;
    }

    /**
     * Asks the platform autofill manager to fill the node's layout bounds. Nothing happens while
     * semantics are being calculated, when the owner has no autofill manager, when the rect
     * manager has no layout node under the node's semantics id, or when that id's rect index is
     * -4.
     */
    public static final void requestAutofill(DelegatableNode jl) {
        LayoutNode i = getNodeCoordinator(jl);
        if (!AutofillAccess.isCalculatingSemantics(i)) {
            AutofillManager autofillManager = ((AndroidComposeView) LayoutNodeKt.requireOwner(i)).getAutofillManager();
            if (autofillManager != null) {
                Rect u = AutofillAccess.reusableRect(autofillManager);
                RectManager s = AutofillAccess.rectManager(autofillManager);
                int q = i.getSemanticsId();
                LayoutNode i1 = (LayoutNode) AutofillAccess.layoutNodes(s).get(q);
                if (i1 != null && AutofillAccess.rectIndex(s, q) != -4) {
                    RectList c = s.getRects();
                    int d = AutofillAccess.rectIndex(s, q);
                    // Each node's rectangle takes two longs: the first packs left in its high 32
                    // bits and top in its low 32 bits, the second right and bottom. A first long
                    // of (10L << 32) | 20 gives left 10 and top 20.
                    long[] c1 = c.items;
                    long l = c1[d];
                    long l1 = c1[d + 1];
                    u.set((int) (l >> 32), (int) l, (int) (l1 >> 32), (int) l1);
                    // The cast assumes the manager is an AndroidAutofillManager; the request goes
                    // to its platform manager with the view, the semantics id and the filled rect.
                    PlatformAutofillManager p = ((AndroidAutofillManager) autofillManager).getPlatformAutofillManager();
                    View r = AutofillAccess.view(autofillManager);
                    int q1 = i.getSemanticsId();
                    p.requestAutofill(r, q1, u);
                }
            }
        }
    }

    /**
     * Returns the coordinator of jl's node, except that when jl is that coordinator's tail and
     * NodeKind.hasInvalidationFlags(i) holds, the wrapped coordinator below it is returned
     * instead. Both getClass calls make a missing coordinator fail with NullPointerException.
     */
    public static final NodeCoordinator findCoordinator(DelegatableNode jl, int i) {
        NodeCoordinator w = ((Modifier.Node) jl).getNode().getCoordinator$ui();
        w.getClass();
        if (w.getTail() != jl || !NodeKind.hasInvalidationFlags(i)) {
            return w;
        }
        NodeCoordinator bu = w.getWrapped$ui();
        bu.getClass();
        return bu;
    }

    // Float in the high 32 bits, the two flags in the low bits.
    public static final long packFloatFlags(float f, boolean z, boolean z1) {
        // With f = 1.0f, z true and z1 false the result is 0x3F80000000000001; the flags sit in
        // bits 0 and 1 and never touch the float bits.
        return ((z ? 1L : 0L) | (z1 ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(f) << 32;
    }

    /**
     * Returns the coordinator found for kind 2 by findCoordinator, after Preconditions.b checks
     * that jl's node is attached and, once the coordinator is found, that its tail is attached.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode jl) {
        if (!((Modifier.Node) jl).getNode().isAttached()) {
            Preconditions.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator bu = findCoordinator(jl, 2);
        if (!bu.getTail().isAttached()) {
            Preconditions.b("LayoutCoordinates is not attached.");
        }
        return bu;
    }

    /**
     * Draws one library item as a row: a column with the title line, an optional subtitle and, on
     * small screens, the info line, then the info line for larger screens, the favourite stars
     * and, when z is true, a trailing button. xb goes into the row modifier through
     * JsonArrayFactory.J and xb2 to the trailing button.
     */
    public static final void FileItemRow(LibraryItem cf, boolean z, Listener xb, Listener xb2, Modifier sn1, Composer2 ma, int i) {
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(-1289767593);
        // Builds changed bits on top of the caller's i: each parameter gets a three-bit slot
        // starting at bits 1, 4, 7, 10 and 13, set to 4, 32, 256, 2048 or 16384 when its check
        // reports true and to half that otherwise.
        int i1 = i | (be.f(cf) ? 4 : 2) | (be.g(z) ? 32 : 16) | (be.h(xb) ? 256 : 128) | (be.h(xb2) ? 2048 : 1024)
                | (be.f(sn1) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the low bit of each slot; the masked value equals 0x2492 (9362)
        // only when bit 0 is clear and every slot's low bit is set, the one case where be.R gets
        // false and the else branch calls be.U instead of drawing.
        if (be.R(i1 & 1, (i1 & 0x2493) != 9362)) {
            Object o = be.O();
            Object a = EmptyMarker.a;
            if (o == a) {
                // The small-screen flag is computed once and stored, so later passes reuse the
                // stored value instead of asking AppHelpers again.
                o = AppHelpers.INSTANCE.isSmallScreen();
                be.i0(o);
            }
            boolean booleanValue = (Boolean) o;
            int e = cf.getPageCount();
            String l = cf.getCustomTitle();
            String s;
            // A positive page count picks the plural resource filled with that count; zero or a
            // negative count shows the fixed STRING_PROVIDER_20 text.
            if (e > 0) {
                be.Z(1778898494);
                PluralStringResource value = (PluralStringResource) TypographyTokens.a.getValue();
                Object[] os = new Object[1];
                int e1 = cf.getPageCount();
                os[0] = e1;
                Regex a1 = Strings.a;
                value.getClass();
                ResourceReader bj = ResourceReader_androidKt.getCurrentOrPreview(ResourceReaderKt.getLocalResourceReader(), be, 0);
                Integer integer = e1;
                Object o1 = be.O();
                if (o1 == a) {
                    o1 = new ValueFactory2((byte) 23);
                    be.i0(o1);
                }
                Listener xb3 = (Listener) o1;
                // The checks are joined with | rather than ||, so be.f, be.d and be.h all run on
                // every pass; a new PluralStringLoad is built when any of them reports true or
                // nothing is stored yet.
                boolean z1 = be.f(value) | be.d(e1) | be.h(bj);
                Object o2 = be.O();
                if (z1 || o2 == a) {
                    o2 = new PluralStringLoad(value, e1, bj, null);
                    be.i0(o2);
                }
                Function2 kc = (Function2) o2;
                xb3.getClass();
                kc.getClass();
                ((ComposeEnvironment) be.j(ResourceEnvironmentKt.getLocalComposeEnvironment())).getClass();
                ResourceEnvironment vz = ResourceEnvironmentKt.rememberResourceEnvironment(be, 0);
                boolean f = be.f(value);
                boolean z2 = be.f(integer) | f | be.f(vz);
                Object o3 = be.O();
                // The plural text is loaded through ColorConverter.runBlocking during composition
                // and held in a MutableState; it is loaded again whenever z2 or the empty-slot
                // check is true.
                if (z2 || o3 == a) {
                    ScopeAwait e2 = new ScopeAwait(kc, vz, null, (byte) 1);
                    o3 = DbUtils.m(ColorConverter.runBlocking(EmptyCoroutineContext.INSTANCE, e2));
                    be.i0(o3);
                }
                s = Strings.a(Strings.e((String) ((MutableState) o3).getValue()), ListFactory.E0(os));
                be.p(false);
            } else {
                be.Z(1778901055);
                s = Strings.d((StringResource) FieldTypeConstants.STRING_PROVIDER_20.getValue(), new Object[0], be);
                be.p(false);
            }
            // A non-blank setlist note becomes a prefix of the symbol, the note and a bullet
            // separator; a null or blank note gives an empty prefix, so the info line then starts
            // with the size.
            String k = cf.getSetlistNote();
            String s1;
            if (k != null) {
                if (StringsKt.isBlank(k)) {
                    k = null;
                }
                if (k != null) {
                    s1 = StringUtils.concat("\ud83d\udcdd ", k, " \u2022 ");
                } else {
                    s1 = "";
                }
            } else {
                s1 = "";
            }
            long d = cf.getSize();
            String s2;
            // Size text with one decimal: the exponent is the log base 1024 of the size, passed to
            // MathClamp.f with 0 and 3 to index the four unit names. 1536 gives exponent 1 and
            // 1536 / 1024 * 10 = 15, so integer part 1, tenths 5, unit KB; 1048575 gives exponent
            // 1 and 10239.99 rounds to 10240, so 1024, 0 and KB. Non-positive sizes show "0 B".
            if (d <= 0L) {
                s2 = "0 B";
            } else {
                String[] ss = {"B", "KB", "MB", "GB"};
                double d1 = d;
                int f = MathClamp.f((int) (Math.log(d1) / Math.log(1024.0)), 0, 3);
                long l1 = FloatUtils.roundToLong(d1 / Math.pow(1024.0, f) * 10.0);
                long l2 = l1 / 10L;
                long l3 = l1 % 10L;
                String s3 = ss[f];
                s2 = StringUtils.s(new StringBuilder().append(l2).append(".").append(l3), " ", s3);
            }
            // The last-modified millis are turned into a local date-time and printed as
            // year-month-day hour:minute, with every field after the year zero-padded to two
            // digits; the month is its ordinal plus one, so ordinal 2 prints "03".
            long c = cf.getLastModified();
            Instant r = Instant.MIN;
            Instant cr = Extensions.instantOfEpochMillis(c);
            Object b = ZoneCompanion.Companion;
            DateTimeConversions jf = DateTimeConversions.toLocal(cr, TimeZoneSource.systemDefault());
            LocalDateTime p = jf.value;
            String s3 = p.getYear() + "-" + StringsKt.padStart(String.valueOf(jf.value.getMonth().ordinal() + 1), 2, '0') + "-"
                    + StringsKt.padStart(String.valueOf(p.getDayOfMonth()), 2, '0') + " "
                    + StringsKt.padStart(String.valueOf(p.getHour()), 2, '0') + ":" + StringsKt.padStart(String.valueOf(p.getMinute()), 2, '0');
            // The info line is built from the arguments in order: note prefix, size, bullet, page
            // text, bullet, and then the timestamp appended.
            String s4 = ObjectsHelper.p(s1, s2, " \u2022 ", s, " \u2022 ").append(s3).toString();
            Modifier sn3 = PaddingUtils.R(UiUtils.h(JsonArrayFactory.J(Size.d(sn1, 1.0F), Spacing.a(12.0F), false, xb, be, 6), ColorKt.Color(872415231),
                    Spacing.a(12.0F)), 16.0F, 12.0F);
            Alignment.Vertical tn1 = Alignment.Companion.getCenterVertically();
            // Row node emission: the measure policy, composite key hash and CompositionLocalMap
            // are taken first, the node is created or reused depending on getInserting, and its
            // setters run through Updater2.B in the order ContextKey.A, z, B and y. The other
            // layout nodes in this file repeat this sequence, some with
            // DbUtils.applyCompositeKeyHash in place of the ContextKey.B step.
            MeasurePolicy m = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), tn1, be, 48);
            int hashCode = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf = be.l();
            Modifier sn4 = UiUtils.A(be, sn3);
            ComposeUiNode.Companion.getClass();
            be.c0();
            boolean z1 = be.getInserting();
            Function0 e0 = ContextKey.e0;
            if (z1) {
                be.k(e0);
            } else {
                be.l0();
            }
            Function2 r1 = ContextKey.A;
            Updater2.B(be, r1, m);
            Function2 z2 = ContextKey.z;
            Updater2.B(be, z2, sf);
            Integer integer = hashCode;
            Function2 r2 = ContextKey.B;
            Updater2.B(be, r2, integer);
            Updater2.z(be);
            Function2 y = ContextKey.y;
            Updater2.B(be, y, sn4);
            Modifier x = Modifier4.a();
            MeasurePolicy w = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), be, 0);
            int hashCode1 = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf1 = be.l();
            Modifier sn5 = UiUtils.A(be, x);
            be.c0();
            if (be.getInserting()) {
                be.k(e0);
            } else {
                be.l0();
            }
            Updater2.B(be, r1, w);
            Updater2.B(be, z2, sf1);
            DbUtils.applyCompositeKeyHash(hashCode1, be, r2, be);
            Updater2.B(be, y, sn5);
            Number j3 = cf.getSetlistIndex();
            // A setlist position prefixes the name, so index 3 with name "Etude" shows "3. Etude";
            // without an index the plain name is used.
            String s5 = j3 != null ? j3.intValue() + ". " + cf.getName() : cf.getName();
            String n = cf.getCategory();
            // The category is shown only when it is non-blank and the item also has a custom
            // title.
            if (n == null || StringsKt.isBlank(n) || l == null) {
                n = null;
            }
            be.Z(-781453506);
            // Title text: the name, then the category in an 11.5 sp span, then either the
            // unsaved-annotations label or, for saved annotations only, a fixed symbol, each in
            // its own span.
            AnnotatedString.Builder ze1 = new AnnotatedString.Builder();
            ze1.append(s5);
            if (n != null) {
                long j4 = TextUnitKt.getSp(11.5);
                long d1 = ColorKt.Color(4289769648L);
                int d2 = ze1.pushStyle(BasicText.spanStyle(d1, j4, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65532));
                // pushStyle returns an index that is popped in finally, so the span closes even if
                // building the appended text throws, and later text never inherits the style.
                try {
                    ze1.append("   ".concat(n));
                } finally {
                    ze1.pop(d2);
                }
            }
            // Unsaved annotations take priority: when both flags are true only the unsaved label
            // is appended.
            if (cf.getHasUnsavedAnnotations()) {
                be.Z(1000967544);
                long j4 = TextUnitKt.getSp(11.5);
                long d1 = ColorKt.Color(4294948685L);
                int d2 = ze1.pushStyle(BasicText.spanStyle(d1, j4, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65532));
                try {
                    ze1.append("   " + Strings.d((StringResource) FieldTypeConstants.STRING_PROVIDER_19.getValue(), new Object[0], be));
                } finally {
                    ze1.pop(d2);
                }
                be.p(false);
            } else if (cf.getHasAnnotations()) {
                be.Z(1001164704);
                be.p(false);
                long j4 = TextUnitKt.getSp(11.5);
                long d1 = ColorKt.Color(4289769648L);
                int d2 = ze1.pushStyle(BasicText.spanStyle(d1, j4, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65532));
                try {
                    ze1.append("   \u270f\ufe0f");
                } finally {
                    ze1.pop(d2);
                }
            } else {
                be.Z(1001294439);
                be.p(false);
            }
            AnnotatedString bf = ze1.toAnnotatedString();
            be.p(false);
            BasicText.c(bf, null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(16), 0L, 0L, 2, false, booleanValue ? 2 : 1, 0, null, null, null, be, 24960,
                    384, 503786);
            String s6;
            // Subtitle: items with a custom title show the custom author and cover parts; the
            // others use the file's title and author metadata. Blank parts are dropped, the rest
            // go through ListUtil.t0 with the middle-dot separator, and an empty result becomes
            // null, so no subtitle text is drawn.
            if (l != null) {
                be.Z(1545575148);
                String m1 = cf.getCustomAuthor();
                if (m1 == null || StringsKt.isBlank(m1)) {
                    m1 = null;
                }
                String s7;
                if (m1 == null) {
                    be.Z(1545661606);
                    be.p(false);
                    s7 = null;
                } else {
                    be.Z(1545661607);
                    s7 = Strings.d((StringResource) FieldTypeConstants.SOURCE_FIELD_21.getValue(), new Object[]{m1}, be);
                    be.p(false);
                }
                String o1 = cf.getCoverUri();
                if (o1 == null || StringsKt.isBlank(o1)) {
                    o1 = null;
                }
                String s8;
                if (o1 == null) {
                    be.Z(1545767750);
                    be.p(false);
                    s8 = null;
                } else {
                    be.Z(1545767751);
                    s8 = Strings.d((StringResource) FieldTypeConstants.SOURCE_FIELD_18.getValue(), new Object[]{o1}, be);
                    be.p(false);
                }
                s6 = ListUtil.t0(ListFactory.p0(new String[]{s7, s8}), " \u00b7 ", null, null, null, 62);
                if (s6.length() <= 0) {
                    s6 = null;
                }
                be.p(false);
            } else {
                be.Z(1545896432);
                be.p(false);
                String s7 = cf.getName();
                String f = cf.getTitle();
                String g = cf.getAuthor();
                s7.getClass();
                String s8 = StringsKt.trim(s7).toString();
                String s9;
                // Metadata strings have NUL characters removed and are trimmed; whatever is left
                // empty counts as missing.
                if (f == null || (s9 = StringsKt.trim(StringsKt.replace(f, "\0", "", false)).toString()) == null || s9.length() <= 0) {
                    s9 = null;
                }
                // A title that repeats the file name, ignoring case, either whole or cut at the
                // first dot, is dropped: for "Sonata.pdf" both "sonata.pdf" and "SONATA" are
                // hidden.
                if (s9 == null || s9.equalsIgnoreCase(s8) || s9.equalsIgnoreCase(StringsKt.substringBefore(s8, '.', s8))) {
                    s9 = null;
                }
                String s10;
                if (g == null || (s10 = StringsKt.trim(StringsKt.replace(g, "\0", "", false)).toString()) == null || s10.length() <= 0) {
                    s10 = null;
                }
                s6 = ListUtil.t0(ListFactory.p0(new String[]{s9, s10}), " \u00b7 ", null, null, null, 62);
                if (s6.length() <= 0) {
                    s6 = null;
                }
            }
            if (s6 == null) {
                be.Z(1546015843);
            } else {
                be.Z(1546015844);
                BasicText.b(s6, null, Colors2.i, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, be, 24576, 24960,
                        241642);
            }
            be.p(false);
            Modifier a1 = Modifier.Companion;
            // On small screens the info line is drawn inside the column under the title; otherwise
            // it is drawn after the column closes, beside it in the row.
            if (booleanValue) {
                be.Z(1546147377);
                long i3 = Colors2.i;
                long k1 = TextUnitKt.getSp(12);
                BasicText.b(s4, PaddingUtils.T(a1, 0.0F, 2.0F, 0.0F, 0.0F, 13), i3, k1, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        be, 24624, 0, 262120);
            } else {
                be.Z(1546239633);
            }
            be.p(false);
            be.p(true);
            if (!booleanValue) {
                be.Z(736530612);
                long i3 = Colors2.i;
                long k1 = TextUnitKt.getSp(12);
                BasicText.b(s4, PaddingUtils.T(a1, 12.0F, 0.0F, 0.0F, 0.0F, 14), i3, k1, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, be, 24624, 24960, 241640);
                be.p(false);
            } else {
                be.Z(736681799);
                be.p(false);
            }
            // Star level: 0 for non-favourites, 2 for favourites that are finished, 1 for other
            // favourites.
            RatingStars(!cf.isFavorite() ? 0 : cf.isFinished() ? 2 : 1, be, 0);
            if (z) {
                be.Z(736735615);
                // i1 >> 9 & 0xe moves xb2's slot from bits 10 to 12 down to bits 1 to 3, the
                // callee's first parameter slot, so xb2's changed state is passed on.
                FloatUtils.g(xb2, null, false, null, null, null, CharClass.e, be, i1 >> 9 & 0xe | 0x30000000, 510);
                be.p(false);
            } else {
                be.Z(736866311);
                be.p(false);
            }
            be.p(true);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            // The restart object keeps every argument and the caller's original flags i, not the
            // computed i1.
            ev.updateScope(new ComposeHelpers2(cf, z, xb, xb2, sn1, i, (byte) 1));
        }
    }

    /**
     * Despite its name this returns the LayoutNode of jl's coordinator, and throws the
     * ObjectsHelper.f exception with an attachment message when the node has no coordinator.
     */
    public static final LayoutNode getNodeCoordinator(DelegatableNode jl) {
        NodeCoordinator w = ((Modifier.Node) jl).getNode().getCoordinator$ui();
        if (w == null) {
            throw ObjectsHelper.f("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return w.getLayoutNode();
    }

    /**
     * Draws a heading text in a box; z selects the compact form, with 34 passed to Size.e, padding
     * 8 and 0 instead of 14 and 8, and 15 sp text instead of 18 sp.
     */
    public static final void SectionTitle(String s, boolean z, Listener xb, Composer2 ma, int i) {
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(-1492425572);
        int i1 = i;
        // Each slot is filled only when the caller left it zero, so flags already set by the
        // caller, such as the 432 passed from PdfBrowserScreen, skip that parameter's check.
        if ((i & 6) == 0) {
            i1 = (be.f(s) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i1 |= be.g(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= be.h(xb) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bits of the three slots at 1, 4 and 7; only a masked
        // value of 0x92 (146) sends false to be.R.
        if (be.R(i1 & 1, (i1 & 0x93) != 146)) {
            Shape s1 = Spacing.a(10.0F);
            Modifier a = Modifier.Companion;
            Modifier sn1 = JsonArrayFactory.J(a, s1, false, xb, be, 6);
            if (z) {
                ColorSpace a1 = ColorSpaces.INSTANCE.getSrgb();
                a = Size.e(a, 34.0F);
            }
            Modifier sn3 = PaddingUtils.R(UiUtils.h(sn1.then(a), Colors2.b, Spacing.a(10.0F)), z ? 8.0F : 14.0F, z ? 0.0F : 8.0F);
            MeasurePolicy gj = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf = be.l();
            Modifier sn4 = UiUtils.A(be, sn3);
            ComposeUiNode.Companion.getClass();
            be.c0();
            if (be.getInserting()) {
                be.k(ContextKey.e0);
            } else {
                be.l0();
            }
            Updater2.B(be, ContextKey.A, gj);
            Updater2.B(be, ContextKey.z, sf);
            Integer integer = hashCode;
            Updater2.B(be, ContextKey.B, integer);
            Updater2.z(be);
            Updater2.B(be, ContextKey.y, sn4);
            // i1 & 0xe passes s's slot on to the text call as its first slot, combined with 0x180.
            BasicText.b(s, null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(z ? 15 : 18), null, null, 0L, null, 0L, 0, false, 0, 0, null, be,
                    i1 & 0xe | 0x180, 0, 262122);
            be.p(true);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            ev.updateScope(new BinaryAction(s, z, xb, i));
        }
    }

    /**
     * Returns the Owner of jl's layout node, throwing when there is none; getNodeCoordinator
     * throws first if jl has no coordinator at all.
     */
    public static final Owner requireOwner(DelegatableNode jl) {
        Owner w = getNodeCoordinator(jl).getOwner$ui();
        if (w == null) {
            throw ObjectsHelper.f("This node does not have an owner.");
        }
        return w;
    }

    /**
     * A Job with no parent, so cancelling it affects only itself and its own children, and no
     * outer job cancels it.
     */
    public static JobImpl createJob() {
        return new JobImpl(null);
    }

    /**
     * Sends s as TextContent with the content type from resolveContentType. Bit value 4 of i drops
     * wm so the status is null; the TypeInfo carries TextContent's class, and its KType stays null
     * if Reflection.typeOf throws. Returns COROUTINE_SUSPENDED when respond suspends and Unit
     * otherwise.
     */
    public static Object performRequest(ApplicationCall xg1, String s, ContentType sd, HttpStatusCode wm, Continuation fe, int i) {
        KType n = null;
        HttpStatusCode wm2 = (i & 4) != 0 ? null : wm;
        TextContent ou = new TextContent(s, resolveContentType(xg1, sd), wm2);
        KClass oy = Reflection.getOrCreateKotlinClass(TextContent.class);
        try {
            n = Reflection.typeOf(TextContent.class);
        } catch (Throwable e) {}
        Object o = xg1.respond(ou, new TypeInfo(oy, false, n), fe);
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
    }

    /**
     * Builds the library screen: it stores the sort key, the loaded item list, the selected item,
     * a refresh counter and the sync, update and import controllers, then draws the header, either
     * the setlist panel or the sort chips, the item list, the ensemble panel and the import and
     * detail dialogs.
     */
    public static final void PdfBrowserScreen(TriFunction lc3, Listener xb, Composer2 ma, int i) {
        lc3.getClass();
        xb.getClass();
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(1985481536);
        // 0x13 selects bit 0 and the low bits of the slots at 1 and 4; lc3 and xb are never
        // checked here, so only the caller's i decides whether the body runs.
        if (be.R(i & 1, (i & 0x13) != 18)) {
            Object o = be.O();
            Object a = EmptyMarker.a;
            if (o == a) {
                o = Coroutines.u(be);
                be.i0(o);
            }
            CoroutineScope wf = (CoroutineScope) o;
            Object o1 = be.O();
            if (o1 == a) {
                // sr holds the item list and starts null; while it is null, ad stays null and no
                // item count is shown.
                o1 = DbUtils.m(null);
                be.i0(o1);
            }
            MutableState sr = (MutableState) o1;
            Object o2 = be.O();
            if (o2 == a) {
                // The sort key is read once from the "sort_by" entry of the "pdf_viewer_prefs"
                // store, defaulting to "name"; the two sort chips later compare it with "name" and
                // "time".
                String string = PreferenceStore.q("pdf_viewer_prefs").a.getString("sort_by", null);
                o2 = DbUtils.m(string == null ? "name" : string);
                be.i0(o2);
            }
            MutableState sr1 = (MutableState) o2;
            Object o3 = be.O();
            if (o3 == a) {
                // sr3 starts false, chooses between STRING_PROVIDER_11 and STRING_PROVIDER_9 for
                // the last chip's label, and is also passed on to FileListContent.
                o3 = DbUtils.m(Boolean.FALSE);
                be.i0(o3);
            }
            MutableState sr3 = (MutableState) o3;
            Object o4 = be.O();
            if (o4 == a) {
                // sr4 holds the item picked for the detail dialog, null meaning no dialog;
                // ResultHandler, FileListContent and the dialog's parts all share it.
                o4 = DbUtils.m(null);
                be.i0(o4);
            }
            MutableState sr4 = (MutableState) o4;
            Object o6 = be.O();
            if (o6 == a) {
                // Shared by the RefreshTrigger objects; its qb.g() value is passed together with
                // the sort key to Coroutines.l with SortLoader.
                o6 = new Counter(0);
                be.i0(o6);
            }
            Counter qb = (Counter) o6;
            Object o7 = be.O();
            if (o7 == a) {
                o7 = new Config(2, null, (byte) 0);
                be.i0(o7);
            }
            // produceState starts from an empty string; sr5 is read only by FileListContent.
            State sr5 = SnapshotStateKt.produceState("", (Function2) o7, be, 6);
            Object o8 = be.O();
            if (o8 == a) {
                Context n = AppContextHolder.context;
                if (n == null) {
                    // With no stored context, CompareHelper.Q receives "context" and, if it
                    // returns, throw null raises NullPointerException.
                    CompareHelper.Q("context");
                    throw null;
                }
                // True only when a UiModeManager is available and reports mode type 4; when true,
                // the pairing button is left out, StartupEffect receives it, and the list section
                // is never expandable.
                Object systemService = n.getSystemService("uimode");
                UiModeManager manager;
                if (systemService instanceof UiModeManager) {
                    manager = (UiModeManager) systemService;
                } else {
                    manager = null;
                }
                o8 = manager != null && manager.getCurrentModeType() == 4;
                be.i0(o8);
            }
            boolean booleanValue = (Boolean) o8;
            Object o9 = be.O();
            if (o9 == a) {
                o9 = AppHelpers.INSTANCE.isSmallScreen();
                be.i0(o9);
            }
            boolean booleanValue1 = (Boolean) o9;
            Object o10 = be.O();
            if (o10 == a) {
                // The repository shares the screen's scope wf and a RefreshTrigger over qb; it is
                // built once and reused on later passes.
                o10 = new SetlistSyncRepository(wf, new RefreshTrigger(qb, (byte) 1));
                be.i0(o10);
            }
            SetlistSyncRepository gc = (SetlistSyncRepository) o10;
            Object o11 = be.O();
            if (o11 == a) {
                o11 = new UpdateController(wf, null, 6);
                be.i0(o11);
            }
            UpdateController m = (UpdateController) o11;
            // ResultHandler, which ties m to sr4, is rebuilt whenever be.h(m) reports true.
            boolean h = be.h(m);
            Object o12 = be.O();
            if (h || o12 == a) {
                o12 = new ResultHandler(m, sr4, (byte) 27);
                be.i0(o12);
            }
            TaskRunner.k(gc, m, (Listener) o12, be, 72);
            MutableState c2 = gc.getSyncing();
            boolean h1 = be.h(m);
            Object o13 = be.O();
            if (h1 || o13 == a) {
                o13 = new TaskDispatcher((byte) 18, m);
                be.i0(o13);
            }
            UiUtils.b(m, null, (Function1) o13, be, 8);
            Integer integer = qb.g();
            String value = (String) sr1.getValue();
            boolean h2 = be.h(gc);
            Object o14 = be.O();
            if (h2 || o14 == a) {
                o14 = new SortLoader(gc, sr1, sr, null);
                be.i0(o14);
            }
            Coroutines.l(integer, value, (Function2) o14, be);
            // Device path used for the picker callback; PickerCallback is rebuilt when this path
            // or the scope wf1 is reported changed.
            String a1 = AppServices.getDeviceInfo().path;
            Object o15 = be.O();
            if (o15 == a) {
                o15 = new RefreshTrigger(qb, (byte) 0);
                be.i0(o15);
            }
            Function1 hc = (Function1) o15;
            a1.getClass();
            hc.getClass();
            Object o16 = be.O();
            if (o16 == a) {
                o16 = Coroutines.u(be);
                be.i0(o16);
            }
            CoroutineScope wf1 = (CoroutineScope) o16;
            State nm = sr;
            // The picker result goes to PickerCallback, and DocumentPickerLaunch wraps the
            // launcher as xb2 for the PDF chip; each is rebuilt when its inputs are reported
            // changed.
            ResultContract r = new ResultContract((byte) 0);
            boolean z = be.h(wf1) | be.f(a1);
            Object o17 = be.O();
            if (z || o17 == a) {
                o17 = new PickerCallback(wf1, hc, a1, (byte) 7);
                be.i0(o17);
            }
            ManagedActivityResultLauncher gi = ActivityResultRegistryKt.rememberLauncherForActivityResult(r, (Function1) o17, be, 0);
            boolean h3 = be.h(gi);
            Object o18 = be.O();
            if (h3 || o18 == a) {
                o18 = new DocumentPickerLaunch(gi);
                be.i0(o18);
            }
            Listener xb2 = (Listener) o18;
            Object o19 = be.O();
            if (o19 == a) {
                o19 = new FileLoader();
                be.i0(o19);
            }
            FileLoader f = (FileLoader) o19;
            Object o20 = be.O();
            if (o20 == a) {
                o20 = new StartupEffect(booleanValue, null);
                be.i0(o20);
            }
            Coroutines.j(be, (Function2) o20, Unit.INSTANCE);
            Object o21 = be.O();
            if (o21 == a) {
                o21 = new PairDialogState();
                be.i0(o21);
            }
            PairDialogState a2 = (PairDialogState) o21;
            Object o22 = be.O();
            if (o22 == a) {
                o22 = DbUtils.m(Boolean.FALSE);
                be.i0(o22);
            }
            MutableState sr6 = (MutableState) o22;
            Object o23 = be.O();
            if (o23 == a) {
                // ImportController shares the scope with sr6, the FileLoader and PairDialogState;
                // DisposeAction pairs it with sr6 for UiUtils.b.
                o23 = new ImportController(wf, sr6, f, a2);
                be.i0(o23);
            }
            ImportController yc = (ImportController) o23;
            Object o24 = be.O();
            if (o24 == a) {
                o24 = new DisposeAction(yc, sr6, (byte) 25);
                be.i0(o24);
            }
            UiUtils.b(yc, null, (Function1) o24, be, 390);
            // Chooses what the list shows: null items give ad null; with c2 false every item is
            // shown in LOCAL mode; with c2 true the selected setlist, or ListUtil.p0 of the
            // setlists when none matches, decides the items, and NO_SETLISTS with an empty list is
            // used when that also gives nothing.
            List value1 = (List) nm.getValue();
            List p = CollectionsKt.emptyList();
            AdHolder ad;
            if (value1 != null) {
                boolean booleanValue2 = (Boolean) c2.getValue();
                List value2 = (List) gc.getLocalSetlists().getValue();
                Long value3 = (Long) gc.getSelectedSetlistId().getValue();
                Iterable value4 = (List) gc.getRemoteSetlists().getValue();
                value2.getClass();
                value4.getClass();
                if (booleanValue2) {
                    // Scans for the setlist whose id a equals the selected id; a null selected id
                    // never matches, so the scan ends with o25 null and the fallback applies.
                    Iterator iterator = value2.iterator();
                    Object o25;
                    long a3;
                    do {
                        if (!iterator.hasNext()) {
                            o25 = null;
                            break;
                        }
                        o25 = iterator.next();
                        a3 = ((Setlist) o25).a;
                    } while (value3 == null || a3 != value3.longValue());
                    Setlist ge = (Setlist) o25;
                    if (ge == null && (ge = (Setlist) ListUtil.p0(value2)) == null) {
                        ad = new AdHolder(null, p, null, SetlistMode.NO_SETLISTS);
                    } else {
                        ArrayList list = new ArrayList();
                        // Hidden remote scores are left out and the rest are keyed by serverId; on
                        // duplicate ids the later score replaces the earlier one.
                        for (Object o26 : value4) {
                            if (!((ServerScoreEntity) o26).hidden) {
                                list.add(o26);
                            }
                        }
                        // mapCapacity of the list size, raised to at least 16, presizes the
                        // LinkedHashMap.
                        int i1 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                        int i3 = i1 < 16 ? 16 : i1;
                        LinkedHashMap map = new LinkedHashMap(i3);
                        for (Object o26 : list) {
                            map.put(((ServerScoreEntity) o26).serverId, o26);
                        }
                        Iterable d = ge.d;
                        ArrayList list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(d, 10));
                        for (SetlistItem ie : (Iterable<SetlistItem>) d) {
                            ServerScoreEntity hs = (ServerScoreEntity) map.get(ie.a);
                            String b;
                            // A setlist entry keeps a file path only when its remote score is
                            // known, has a path, and that path is an existing file.
                            if (hs == null || (b = hs.filePath) == null || !new FileHandle(b).isFile()) {
                                b = null;
                            }
                            list1.add(new SetlistItemRef(ie, b));
                        }
                        int i4 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(value1, 10));
                        int i5 = i4 < 16 ? 16 : i4;
                        LinkedHashMap map1 = new LinkedHashMap(i5);
                        // Library items keyed by path; with duplicate paths the last item wins.
                        Iterator iterator1 = value1.iterator();
                        while (iterator1.hasNext()) {
                            Object o26;
                            Object o27 = o26 = iterator1.next();
                            map1.put(((LibraryItem) o26).getPath(), o27);
                        }
                        ArrayList list2 = new ArrayList();
                        // Keeps setlist order and drops entries with no matching local item; each
                        // match is copied through withSetlistEntry with the entry's b and c.
                        for (SetlistItemRef he : (ArrayList<SetlistItemRef>) list1) {
                            String b = he.b;
                            SetlistItem a4 = he.a;
                            LibraryItem cf;
                            LibraryItem cf1;
                            if (b != null && (cf = (LibraryItem) map1.get(b)) != null) {
                                cf1 = cf.withSetlistEntry(a4.b, a4.c);
                            } else {
                                cf1 = null;
                            }
                            if (cf1 != null) {
                                list2.add(cf1);
                            }
                        }
                        Integer integer1 = list1.size();
                        Integer integer2 = list2.size();
                        Pair w = new Pair(integer1, integer2);
                        // The count pair is kept only when some entries are missing: 5 entries
                        // with 3 matched give Pair(5, 3), while 5 of 5 gives null.
                        Pair w1 = list1.size() <= list2.size() ? null : w;
                        ad = new AdHolder(ge, list2, w1, SetlistMode.SETLIST);
                    }
                } else {
                    ad = new AdHolder(null, value1, null, SetlistMode.LOCAL);
                }
            } else {
                ad = null;
            }
            Modifier c5 = Size.c;
            Object o25 = be.O();
            if (o25 == a) {
                o25 = TypeKinds.M;
                be.i0(o25);
            }
            Modifier sn1 = Coroutines.J(c5, (Function1) o25);
            ColorSpace a3 = ColorSpaces.INSTANCE.getSrgb();
            sn1.getClass();
            Color[] fs = new Color[3];
            long d = ColorKt.Color(4279181351L);
            fs[0] = UiUtils.color(d);
            long d1 = ColorKt.Color(4280302147L);
            fs[1] = UiUtils.color(d1);
            long d2 = ColorKt.Color(4281095012L);
            fs[2] = UiUtils.color(d2);
            List list = CollectionsKt.listOf(fs);
            // Gradient endpoints packed like getDragPosition: the start has x 0 and y +Infinity,
            // the end x +Infinity and y 0; the three stops are the colors built above.
            long l = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            long l1 = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            Modifier sn3 = PaddingUtils.R(MathUtils.W(UiUtils.g(sn1, UiUtils.linearGradient(list, null, l, l1, 0)), MathUtils.v), 24.0F, 16.0F);
            MeasurePolicy w = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), be, 0);
            int hashCode = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf = be.l();
            Modifier sn4 = UiUtils.A(be, sn3);
            ComposeUiNode.Companion.getClass();
            be.c0();
            boolean z1 = be.getInserting();
            Function0 e0 = ContextKey.e0;
            if (z1) {
                be.k(e0);
            } else {
                be.l0();
            }
            Function2 r1 = ContextKey.A;
            Updater2.B(be, r1, w);
            Function2 z2 = ContextKey.z;
            Updater2.B(be, z2, sf);
            Integer integer1 = hashCode;
            Function2 r2 = ContextKey.B;
            Updater2.B(be, r2, integer1);
            Updater2.z(be);
            Function2 y = ContextKey.y;
            Updater2.B(be, y, sn4);
            Alignment.Vertical tn1 = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal a4 = Arrangement.INSTANCE.getStart();
            MeasurePolicy m1 = RowKt.rowMeasurePolicy(a4, tn1, be, 48);
            int hashCode1 = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf1 = be.l();
            Modifier a5 = Modifier.Companion;
            Modifier sn5 = UiUtils.A(be, a5);
            be.c0();
            if (be.getInserting()) {
                be.k(e0);
            } else {
                be.l0();
            }
            Updater2.B(be, r1, m1);
            Updater2.B(be, z2, sf1);
            DbUtils.applyCompositeKeyHash(hashCode1, be, r2, be);
            Updater2.B(be, y, sn5);
            Modifier sn6 = Modifier4.a();
            MeasurePolicy m3 = RowKt.rowMeasurePolicy(a4, tn1, be, 48);
            int hashCode2 = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf2 = be.l();
            Modifier sn7 = UiUtils.A(be, sn6);
            be.c0();
            if (be.getInserting()) {
                be.k(e0);
            } else {
                be.l0();
            }
            Updater2.B(be, r1, m3);
            Updater2.B(be, z2, sf2);
            DbUtils.applyCompositeKeyHash(hashCode2, be, r2, be);
            Updater2.B(be, y, sn7);
            // Header title at 22 sp on small screens and 30 sp otherwise, followed by a version
            // text prefixed with "v" at 12 or 14 sp.
            BasicText.b(Strings.d((StringResource) FieldTypeConstants.SOURCE_FIELD_17.getValue(), new Object[0], be), null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(booleanValue1 ? 22 : 30), FontWeight.Companion.getBold(),
                    null, 0L, null, 0L, 0, false, 1, 0, null, be, 1573248, 27648, 237482);
            PreferenceStore.c(be, Size.m(a5, booleanValue1 ? 8.0F : 10.0F));
            String s = "v".concat(DeviceUtils.b());
            long i1 = Colors2.i;
            BasicText.b(s, null, i1, booleanValue1 ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    be, 0, 28032, 233450);
            be.p(true);
            float f1;
            // Gap between header elements: 4 on small screens, 8 otherwise, reused after the
            // ensemble and pairing buttons.
            if (booleanValue1) {
                f1 = 4.0F;
            } else {
                f1 = 8.0F;
            }
            PreferenceStore.c(be, Size.m(a5, f1));
            boolean h4 = be.h(f);
            Object o26 = be.O();
            if (h4 || o26 == a) {
                FileLoader f3;
                // Method reference to FileLoader.showMenu, rebuilt when be.h(f) reports true, used
                // as the EnsembleButton callback.
                o26 = new MethodReference(0, f3 = f, FileLoader.class, "showMenu", "showMenu()V", 0, (byte) 9);
                f = f3;
                be.i0(o26);
            }
            HeaderIconButtonKt.EnsembleButton((Listener) (KFunction) o26, null, booleanValue1, be, 0);
            PreferenceStore.c(be, Size.m(a5, f1));
            // The pairing button exists only while booleanValue is false; its callback calls
            // PairDialogState.show through a method reference.
            if (!booleanValue) {
                be.Z(-1618994204);
                boolean h5 = be.h(a2);
                Object o27 = be.O();
                if (h5 || o27 == a) {
                    PairDialogState a6;
                    o27 = new MethodReference(0, a6 = a2, PairDialogState.class, "show", "show()V", 0, (byte) 10);
                    a2 = a6;
                    be.i0(o27);
                }
                AppUtils.LoadingBox(48, be, (Listener) (KFunction) o27, null, booleanValue1);
                PreferenceStore.c(be, Size.m(a5, f1));
                be.p(false);
            } else {
                be.Z(-1618867352);
                be.p(false);
            }
            // 432 is 0x1B0, both bits of the second and third slots, so SectionTitle skips its
            // checks for booleanValue1 and xb and checks only the text.
            SectionTitle(Strings.d((StringResource) FieldTypeConstants.INDEX_FIELD_0.getValue(), new Object[0], be), booleanValue1, xb, be, 432);
            be.p(true);
            PreferenceStore.c(be, PaddingUtils.Q(a5, 4.0F));
            MutableState sr7;
            // With c2 true the setlist panel replaces the sort chips; the current setlist and the
            // missing-count pair come from ad and are both null when ad is null.
            if ((Boolean) c2.getValue()) {
                be.Z(1001372717);
                Setlist ge = ad != null ? ad.a : null;
                Pair w1 = ad != null ? ad.c : null;
                boolean z4 = be.h(wf) | be.h(gc);
                Object o27 = be.O();
                if (z4 || o27 == a) {
                    o27 = new SetlistAction(wf, gc, (byte) 0);
                    be.i0(o27);
                }
                TaskRunner.m(gc, ge, w1, (Listener) o27, be, 72);
                be.p(false);
                sr7 = sr3;
            } else {
                be.Z(978031312);
                // Chip row spaced 6 apart: a label, the "name" and "time" sort chips, the item
                // count, a spacer, the PDF chip and the sr3 toggle chip.
                MeasurePolicy m4 = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(6.0F, Alignment.Companion.getStart()), tn1, be, 54);
                int hashCode3 = Long.hashCode(be.getCompositeKeyHashCode());
                CompositionLocalMap sf4 = be.l();
                Modifier sn8 = UiUtils.A(be, a5);
                be.c0();
                if (be.getInserting()) {
                    be.k(e0);
                } else {
                    be.l0();
                }
                Updater2.B(be, r1, m4);
                Updater2.B(be, z2, sf4);
                DbUtils.applyCompositeKeyHash(hashCode3, be, r2, be);
                Updater2.B(be, y, sn8);
                BasicText.b(Strings.d((StringResource) FieldTypeConstants.INDEX_FIELD_1.getValue(), new Object[0], be), null, Colors2.h, TextUnitKt.getSp(14), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, be, 24576, 0, 262122);
                String s1 = Strings.d((StringResource) FieldTypeConstants.INDEX_FIELD_2.getValue(), new Object[0], be);
                // The first sort chip is selected while the key equals "name", the second while it
                // equals "time"; each onClick object is created once and reused.
                boolean h5 = CompareHelper.h((String) sr1.getValue(), "name");
                Object o27 = be.O();
                MutableState sr8;
                if (o27 == a) {
                    o27 = new PrefStateAction(sr8 = sr1, (byte) 10);
                    be.i0(o27);
                } else {
                    sr8 = sr1;
                }
                // 384 is 0x180, both bits of the third slot, so ChipLabel skips the callback check
                // and checks only the text and the flag.
                ChipLabel(s1, h5, (Listener) o27, be, 384);
                String s2 = Strings.d((StringResource) StringResources2.a.getValue(), new Object[0], be);
                boolean h6 = CompareHelper.h((String) sr8.getValue(), "time");
                Object o28 = be.O();
                if (o28 == a) {
                    o28 = new PrefStateAction(sr8, (byte) 11);
                    be.i0(o28);
                }
                ChipLabel(s2, h6, (Listener) o28, be, 384);
                List value2 = (List) nm.getValue();
                if (value2 == null) {
                    be.Z(673240238);
                    be.p(false);
                } else {
                    be.Z(673240239);
                    String s3 = Strings.d((StringResource) FieldTypeConstants.STRING_PROVIDER_14.getValue(), new Object[]{value2.size()}, be);
                    long k = TextUnitKt.getSp(13);
                    BasicText.b(s3, PaddingUtils.T(a5, 8.0F, 0.0F, 0.0F, 0.0F, 14), i1, k, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, be, 24624, 0, 262120);
                    be.p(false);
                }
                PreferenceStore.c(be, Modifier4.a());
                // 54 is 0x36, both bits of the first and second slots, so only the launcher
                // callback xb2 is checked.
                ChipLabel("\uff0b PDF", false, xb2, be, 54);
                String s3 = Strings.d(((Boolean) sr3.getValue()).booleanValue() ? (StringResource) FieldTypeConstants.STRING_PROVIDER_11.getValue()
                        : (StringResource) FieldTypeConstants.STRING_PROVIDER_9.getValue(), new Object[0], be);
                boolean booleanValue2 = (Boolean) sr3.getValue();
                Object o29 = be.O();
                if (o29 == a) {
                    o29 = new PrefStateAction(sr7 = sr3, (byte) 12);
                    be.i0(o29);
                } else {
                    sr7 = sr3;
                }
                ChipLabel(s3, booleanValue2, (Listener) o29, be, 384);
                be.p(true);
                be.p(false);
            }
            PreferenceStore.c(be, PaddingUtils.Q(a5, 4.0F));
            List list1 = ad != null ? ad.b : null;
            State nm1 = Listener2.k(LifecycleKeys.e, be);
            // The list is expandable only while c2 is true and booleanValue is false.
            boolean z4 = (Boolean) c2.getValue() && !booleanValue;
            boolean booleanValue2 = (Boolean) nm1.getValue();
            boolean z5 = be.h(wf) | be.h(gc);
            Object o27 = be.O();
            if (z5 || o27 == a) {
                o27 = new SetlistAction(wf, gc, (byte) 1);
                be.i0(o27);
            }
            MutableState sr8;
            ExpandableSection(z4, booleanValue2, (Listener) o27,
                    FloatUtils.D(588078305, new FileListContent(list1, lc3, ad, sr5, booleanValue, sr7, sr8 = sr4), be), be, 3072);
            be.p(true);
            List value2 = (List) nm.getValue();
            // EnsemblePanel gets the empty list while items are not loaded yet.
            List list2 = value2 == null ? p : value2;
            Object o28 = be.O();
            if (o28 == a) {
                o28 = new ContentWrapper((byte) 5, lc3);
                be.i0(o28);
            }
            TriFunction lc4 = (TriFunction) o28;
            Object o29 = be.O();
            if (o29 == a) {
                o29 = new RefreshTrigger(qb, (byte) 2);
                be.i0(o29);
            }
            EnsemblePanelKt.EnsemblePanel(f, list2, lc4, (Listener) o29, be, 0);
            Object o30 = be.O();
            if (o30 == a) {
                o30 = new LazyInitializer((byte) 4, yc);
                be.i0(o30);
            }
            AppUtils.StateContent(a2, (Listener) o30, null, be, 48, 4);
            LibraryItem value3 = (LibraryItem) sr8.getValue();
            // The detail dialog appears only while sr8 holds an item; its title, content and
            // dismiss parts all use the same value3.
            if (value3 == null) {
                be.Z(-798507176);
                be.p(false);
            } else {
                be.Z(-798507175);
                Object o31 = be.O();
                if (o31 == a) {
                    o31 = new PrefStateAction(sr8, (byte) 14);
                    be.i0(o31);
                }
                UnitHelper.a((Listener) o31, FloatUtils.D(1792748129, new DetailContent(wf, value3, sr8, qb), be), null,
                        FloatUtils.D(962094495, new DismissAction(sr8, (byte) 3), be), CharClass.d,
                        FloatUtils.D(-283885956, new TitleContent((byte) 15, value3), be), null, 0L, 0L, 0L, 0L, null, be, 1772598,
                        16276);
                be.p(false);
            }
            TypedBase.showDownloadState(m, be, 8);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            ev.updateScope(new ScreenRestarter((byte) 17, i, lc3, xb));
        }
    }

    /**
     * Finds the nearest FocusTargetNode above u, first up u's own chain and then through each
     * parent LayoutNode's chain from its tail. If none is found, or the one found has a different
     * beyond-bounds layout parent, the lazy list node for u's parent is asked to lay out items
     * beyond its bounds in direction i and hc is called after each step until it returns non-null;
     * otherwise null is returned.
     */
    public static final Object visitAncestors(FocusTargetNode u, int i, Function1 hc) {
        if (!u.getNode().isAttached()) {
            Preconditions.b("visitAncestors called on an unattached node");
        }
        Modifier.Node t = u.getNode().getParent$ui();
        LayoutNode i1 = getNodeCoordinator(u);
        int i3;
        int i4;
        Object o;
        Modifier.Node rn;
        search: while (true) {
            i3 = 0;
            i4 = 1;
            o = null;
            if (i1 == null) {
                rn = null;
                break;
            }
            // A layout node whose head has no bit 0x400 in its aggregate child kind set cannot
            // hold a target, so its chain is skipped in one step.
            if ((i1.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x400) != 0) {
                for (; t != null; t = t.getParent$ui()) {
                    if ((t.getKindSet$ui() & 0x400) != 0) {
                        rn = t;
                        MutableVector ur = null;
                        while (rn != null) {
                            if (rn instanceof FocusTargetNode) {
                                // The first FocusTargetNode reached, directly or through
                                // delegates, ends the whole search.
                                break search;
                            }
                            if ((rn.getKindSet$ui() & 0x400) != 0 && rn instanceof DelegatingNode) {
                                Modifier.Node rn1 = ((DelegatingNode) rn).getDelegate$ui();
                                int i5 = 0;
                                for (; rn1 != null; rn1 = rn1.getChild$ui()) {
                                    if ((rn1.getKindSet$ui() & 0x400) != 0) {
                                        if (++i5 == 1) {
                                            rn = rn1;
                                        } else {
                                            if (ur == null) {
                                                ur = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (rn != null) {
                                                ur.add(rn);
                                                rn = null;
                                            }
                                            ur.add(rn1);
                                        }
                                    }
                                }
                                if (i5 == 1) {
                                    continue;
                                }
                            }
                            rn = popNode(ur);
                        }
                    }
                }
            }
            // Moving to the parent layout node restarts at the tail of its chain; with no parent
            // left, rn becomes null and the search ends.
            i1 = i1.getParent$ui();
            if (i1 != null) {
                NodeChain xt = i1.getNodes$ui();
                if (xt != null) {
                    t = xt.getTail$ui();
                    continue;
                }
            }
            t = null;
        }
        FocusTargetNode u1 = (FocusTargetNode) rn;
        if (u1 == null || !CompareHelper.h(u1.getBeyondBoundsLayoutParent(), u.getBeyondBoundsLayoutParent())) {
            LazyBeyondBoundsNode r = LazyBeyondBoundsNode.of(u.getBeyondBoundsLayoutParent());
            if (r != null) {
                // Maps i to the lazy layout direction: 3, 4, 5 and 6 stay the same, 1 and 2 swap,
                // and any other value goes to Assertions.u and returns null.
                int i5 = 5;
                if (i != 5) {
                    i5 = 6;
                    if (i != 6) {
                        i5 = 3;
                        if (i != 3) {
                            i5 = 4;
                            if (i != 4) {
                                if (i == 1) {
                                    i5 = 2;
                                } else {
                                    if (i != 2) {
                                        Assertions.u("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    i5 = 1;
                                }
                            }
                        }
                    }
                }
                // Extension runs only when h().o is positive, h().l is non-empty and r.C is set;
                // otherwise hc is called once with LazyBeyondBoundsNode.G.
                if (r.D.a.h().o > 0 && !r.D.a.h().l.isEmpty() && r.C) {
                    boolean z = r.S0(i5);
                    LazyListStateHolder oa = r.D;
                    int min;
                    // When r.S0 holds for the direction, the start index is the smaller of h().o -
                    // 1 and the last entry's a; otherwise it is a.g() raised to at least 0. The
                    // interval [min, min] is added to r.E and kept in dw.
                    if (z) {
                        min = Math.min(oa.a.h().o - 1, ((LazyItemInfo) ListUtil.v0(oa.a.h().l)).a);
                    } else {
                        min = Math.max(0, oa.a.g());
                    }
                    ObjectRef dw = new ObjectRef();
                    IntervalList op2 = r.E;
                    op2.getClass();
                    Interval m = new Interval(min, min);
                    op2.a.b(m);
                    dw.p = m;
                    LazyListState a = r.D.a;
                    if (a.h().l.isEmpty()) {
                        i4 = 0;
                    } else {
                        LazyLayoutInfo ua = a.h();
                        // Viewport length along the orientation: the low 32 bits of i() when
                        // Vertical, the high 32 bits otherwise.
                        int i6 = (int) (ua.p == Orientation.Vertical ? ua.i() & 0xffffffffL : ua.i() >> 32);
                        LazyLayoutInfo ua1 = a.h();
                        List l = ua1.l;
                        int i7;
                        if (l.isEmpty()) {
                            i7 = 0;
                        } else {
                            int size = l.size();
                            int i8 = 0;
                            for (int i9 = 0; i9 < size; i9++) {
                                i8 += ((LazyItemInfo) l.get(i9)).k;
                            }
                            // Average item size plus spacing: entries with k = 100, 120 and 80 and
                            // r = 0 give i7 = 100, and a viewport of 1000 then gives i4 = 10 items
                            // per screen.
                            i7 = i8 / l.size() + ua1.r;
                        }
                        if (i7 != 0) {
                            int i8 = i6 / i7;
                            if (i8 >= 1) {
                                i4 = i8;
                            }
                        }
                    }
                    // At most two screens of steps, capped at h().o: i4 = 10 allows 20 steps, but
                    // with h().o = 12 only 12.
                    int i6 = i4 * 2;
                    int o1 = r.D.a.h().o;
                    if (i6 > o1) {
                        i6 = o1;
                    }
                    // Each step widens the interval by one, at b when r.S0 holds or at a
                    // otherwise, adds the new interval before removing the old so one is always
                    // registered, forces a remeasure, and then calls hc; looping stops when hc
                    // returns non-null, r.R0 refuses the interval, or the step limit is reached.
                    for (; o == null && r.R0((Interval) dw.p, i5) && i3 < i6; o = hc.invoke(new BeyondBoundsScope(r, dw, i5))) {
                        Interval p = (Interval) dw.p;
                        int a1 = p.a;
                        int b = p.b;
                        if (r.S0(i5)) {
                            b++;
                        } else {
                            a1--;
                        }
                        IntervalList op3 = r.E;
                        op3.getClass();
                        Interval m1 = new Interval(a1, b);
                        op3.a.b(m1);
                        IntervalList op4 = r.E;
                        Interval p1 = (Interval) dw.p;
                        op4.a.j(p1);
                        dw.p = m1;
                        i3++;
                        getNodeCoordinator(r.node).forceRemeasure();
                    }
                    // The last interval is removed and the node remeasured once more before hc's
                    // result is returned.
                    IntervalList op3 = r.E;
                    Interval p = (Interval) dw.p;
                    op3.a.j(p);
                    getNodeCoordinator(r.node).forceRemeasure();
                    return o;
                }
                return hc.invoke(LazyBeyondBoundsNode.G);
            }
        }
        return null;
    }

    /**
     * Shows l plainly in a full-size box when z is false, or, when z is true, wrapped in
     * ContentWrapper and passed to Listener2.d with z1 and xb.
     */
    public static final void ExpandableSection(boolean z, boolean z1, Listener xb, ComposableLambda l, Composer2 ma, int i) {
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(1304187736);
        int i1 = (be.g(z) ? 4 : 2) | i | (be.g(z1) ? 32 : 16) | (be.h(xb) ? 256 : 128);
        // 0x493 selects bit 0 and the low bits of four slots; l's slot at bit 10 is never filled
        // here, so only the caller can set it.
        if (be.R(i1 & 1, (i1 & 0x493) != 1170)) {
            if (!z) {
                be.Z(782808058);
                Modifier c = Size.c;
                MeasurePolicy gj = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(be.getCompositeKeyHashCode());
                CompositionLocalMap sf = be.l();
                Modifier sn1 = UiUtils.A(be, c);
                ComposeUiNode.Companion.getClass();
                be.c0();
                if (be.getInserting()) {
                    be.k(ContextKey.e0);
                } else {
                    be.l0();
                }
                Updater2.B(be, ContextKey.A, gj);
                Updater2.B(be, ContextKey.z, sf);
                Integer integer = hashCode;
                Updater2.B(be, ContextKey.B, integer);
                Updater2.z(be);
                Updater2.B(be, ContextKey.y, sn1);
                // The content is called with 6, and the early return registers a restart object
                // with selector 0 instead of the 1 used below.
                l.invoke(be, 6);
                be.p(true);
                be.p(false);
                ScopeUpdateScope ev = be.t();
                if (ev != null) {
                    ev.updateScope(new DispatchFunction2(z, z1, xb, l, i, (byte) 0));
                    return;
                }
                return;
            }
            be.Z(782854186);
            be.p(false);
            Modifier c = Size.c;
            ComposableLambda l1 = FloatUtils.D(-582022210, new ContentWrapper((byte) 4, l), be);
            // i1 >> 3 moves z1's slot from bits 4 to 6 down to 1 to 3 and xb's slot from bits 7 to
            // 9 down to 4 to 6, matching Listener2.d's first two parameters, with 0x180180 added.
            int i3 = i1 >> 3;
            Listener2.d(z1, xb, c, null, null, null, l1, be, i3 & 0xe | 0x180180 | i3 & 0x70);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            ev.updateScope(new DispatchFunction2(z, z1, xb, l, i, (byte) 1));
        }
    }

    // Loads the 4x4 values into the 3x3 android Matrix, then restores the array.
    public static final void transposeMatrixValues(Matrix matrix, float[] fs) {
        // Nine entries are saved first because the first nine slots are overwritten; fs must hold
        // at least 16 values since index 15 is read.
        float f = fs[0];
        float f1 = fs[1];
        float f3 = fs[2];
        float f4 = fs[3];
        float f5 = fs[4];
        float f6 = fs[5];
        float f7 = fs[6];
        float f8 = fs[7];
        float f10 = fs[8];
        float f12 = fs[12];
        float f13 = fs[13];
        float f14 = fs[15];
        // Writes entries 0, 4, 12, 1, 5, 13, 3, 7 and 15 into slots 0 to 8, the row-major order
        // Matrix.setValues expects, so entries 12 and 13 land in the translation slots 2 and 5 and
        // the third row and column of the 4x4 are left out.
        fs[0] = f;
        fs[1] = f5;
        fs[2] = f12;
        fs[3] = f1;
        fs[4] = f6;
        fs[5] = f13;
        fs[6] = f4;
        fs[7] = f8;
        fs[8] = f14;
        matrix.setValues(fs);
        // Restores the first nine entries, so the caller's array holds its original values when
        // the method returns; entries 9 to 15 were never written.
        fs[0] = f;
        fs[1] = f1;
        fs[2] = f3;
        fs[3] = f4;
        fs[4] = f5;
        fs[5] = f6;
        fs[6] = f7;
        fs[7] = f8;
        fs[8] = f10;
    }

    /**
     * Draws i filled stars at 17 sp; i = 1 and i = 2 also get a content description from
     * StringResources2.c or StringResources2.d, other values get none. A negative i makes
     * StringsKt.repeat throw IllegalArgumentException; the call shown passes only 0 to 2.
     */
    public static final void RatingStars(int i, Composer2 ma, int i1) {
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(-1808347251);
        int i3 = (be.d(i) ? 4 : 2) | i1;
        // With one parameter, mask 3 selects bit 0 and the slot's low bit; only a masked value of
        // 2 sends false to be.R.
        if (be.R(i3 & 1, (i3 & 3) != 2)) {
            String s;
            if (i != 1) {
                if (i != 2) {
                    be.Z(-697992048);
                    be.p(false);
                    s = null;
                } else {
                    be.Z(1640049164);
                    s = Strings.d((StringResource) StringResources2.d.getValue(), new Object[0], be);
                    be.p(false);
                }
            } else {
                be.Z(1640050604);
                s = Strings.d((StringResource) StringResources2.c.getValue(), new Object[0], be);
                be.p(false);
            }
            String s1 = StringsKt.repeat("\u2605", i);
            long d = ColorKt.Color(4294951175L);
            long k = TextUnitKt.getSp(17);
            Modifier a = Modifier.Companion;
            Modifier sn1 = Size.m(PaddingUtils.T(a, 10.0F, 0.0F, 0.0F, 0.0F, 14), 44.0F);
            if (s != null) {
                be.Z(1640060987);
                boolean f = be.f(s);
                Object o = be.O();
                if (f || o == EmptyMarker.a) {
                    o = new SemanticsLabel(s, (byte) 4);
                    be.i0(o);
                }
                // The semantics modifier is added only when there is a description, and it is
                // placed after the padding and size modifiers through then.
                a = Semantics.a(a, false, (Function1) o);
            } else {
                be.Z(1640062613);
            }
            be.p(false);
            BasicText.b(s1, sn1.then(a), d, k, null, null, 0L, BasicText.textAlign(6), 0L, 0, false, 1, 0, null, be, 24960, 27648, 236520);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            ev.updateScope(new RatingRestarter(i, i1));
        }
    }

    /**
     * When TypeSystem.Q finds a type-parameter descriptor for the constructor of q's simple form,
     * q1 is returned, passed through hh.z0 first when TypeSystem.k0(q) holds. Otherwise q's single
     * type argument, taken with ListUtil.L0, is fed back into this method with q1. A flexible q
     * uses TypeSystem.u0 of its bounds, falling back to TypeSystem.n.
     */
    public static final KotlinTypeMarker commonSupertype(KotlinTypeMarker q, KotlinTypeMarker q1) {
        ActionUtil hh = ActionUtil.D;
        SimpleType ih = TypeSystem.n(q);
        if (ih == null) {
            FlexibleType c = TypeSystem.m(q);
            if (c != null) {
                ih = TypeSystem.u0(c);
                if (ih == null) {
                    ih = TypeSystem.n(q);
                    ih.getClass();
                }
            } else {
                ih = TypeSystem.n(q);
                ih.getClass();
            }
        }
        if (TypeSystem.Q(TypeSystem.O0(ih)) != null) {
            if (TypeSystem.k0(q)) {
                return hh.z0(q1);
            }
            return q1;
        }
        TypeProjection k = (TypeProjection) ListUtil.L0(TypeSystem.H(q));
        TypeVariance j3 = TypeSystem.R(k);
        switch (j3) {
            case IN:
                hh.c();
                throw null;
            default:
                break;
        }
        UnwrappedType a = TypeSystem.P(hh, k);
        a.getClass();
        KotlinTypeMarker q2 = commonSupertype(a, q1);
        q2.getClass();
        if (q2 instanceof KotlinType) {
            hh.c();
            throw null;
        }
        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(hh)
                .append(", ");
        Class c2 = hh.getClass();
        String s = StringUtils.l(ReflectionFactory.a, c2, builder);
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * Draws a selectable label: a selected chip gets the Colors2.c background and white text, an
     * unselected one a zero-alpha background and Colors2.h text, both with the Spacing.a(8) shape
     * and 10 by 6 padding. xb goes to the JsonArrayFactory.J call on the modifier.
     */
    public static final void ChipLabel(String s, boolean z, Listener xb, Composer2 ma, int i) {
        ComposerImpl be = ComposerImpl.of(ma);
        be.a0(1439679565);
        int i1 = i;
        if ((i & 6) == 0) {
            i1 = (be.f(s) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i1 |= be.g(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= be.h(xb) ? 256 : 128;
        }
        if (be.R(i1 & 1, (i1 & 0x93) != 146)) {
            Shape s1 = Spacing.a(8.0F);
            Modifier sn1 = PaddingUtils.R(UiUtils.h(JsonArrayFactory.J(Modifier.Companion, s1, false, xb, be, 6), z ? Colors2.c : ColorKt.Color(0x00000000L), Spacing.a(8.0F)), 10.0F, 6.0F);
            MeasurePolicy gj = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(be.getCompositeKeyHashCode());
            CompositionLocalMap sf = be.l();
            Modifier sn3 = UiUtils.A(be, sn1);
            ComposeUiNode.Companion.getClass();
            be.c0();
            if (be.getInserting()) {
                be.k(ContextKey.e0);
            } else {
                be.l0();
            }
            Updater2.B(be, ContextKey.A, gj);
            Updater2.B(be, ContextKey.z, sf);
            Integer integer = hashCode;
            Updater2.B(be, ContextKey.B, integer);
            Updater2.z(be);
            Updater2.B(be, ContextKey.y, sn3);
            BasicText.b(s, null, z ? ColorKt.Color(0xFFFFFFFFL) : Colors2.h, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, be,
                    0xe & i1 | 0x6000, 0, 262122);
            be.p(true);
        } else {
            be.U();
        }
        ScopeUpdateScope ev = be.t();
        if (ev != null) {
            ev.updateScope(new DeferredAction(s, z, xb, i));
        }
    }

    /**
     * Accepts i only in the inclusive range [0, i1]; for i = 5 with i1 = 4, the message built from
     * i3, i and i1 goes to Preconditions.throwIllegalState.
     */
    public static final void validateOriginalOffset(int i, int i1, int i3) {
        if ((i >= 0 && i <= i1 ? 1 : 0) == 0) {
            Preconditions.throwIllegalState(ObjectsHelper.n("OffsetMapping.originalToTransformed returned invalid mapping: ", i3, " -> ", i,
                    " is not in range of transformed text [0, ").append(i1).append("]").toString());
        }
    }

    /**
     * Pushes the head node of each z-sorted child from last to first, so popNode takes the first
     * child first. The check against the backing array's length keeps the loop from indexing past
     * the array.
     */
    public static final void collectChildren(MutableVector ur, Modifier.Node rn) {
        MutableVector ur1 = getNodeCoordinator(rn).getZSortedChildren();
        int i = ur1.getSize() - 1;
        Object[] p = ur1.getContent();
        if (i < p.length) {
            for (; i >= 0; i--) {
                ur.add(((LayoutNode) p[i]).getNodes$ui().getHead$ui());
            }
        }
    }

    /**
     * Same range check as validateOriginalOffset for the reverse direction, bounded by the
     * original text length.
     */
    public static final void validateTransformedOffset(int i, int i1, int i3) {
        if ((i >= 0 && i <= i1 ? 1 : 0) == 0) {
            Preconditions.throwIllegalState(ObjectsHelper.n("OffsetMapping.transformedToOriginal returned invalid mapping: ", i3, " -> ", i,
                    " is not in range of original text [0, ").append(i1).append("]").toString());
        }
    }

    /**
     * Creates one float animation on op2 from f to f1 with spec lp, labelled "FloatAnimation",
     * built only when the composer yields EmptyMarker.a. SyncEffect, rebuilt when lp is reported
     * changed, receives the current start, end and spec on each pass, and DisposeAction, rebuilt
     * when op2 is reported changed, pairs op2 with the animation for Coroutines.g.
     */
    public static final InfiniteTransition.TransitionAnimationState rememberScrollState(InfiniteTransition op2, float f, float f1, InfiniteRepeatableSpec lp, Composer2 ma) {
        Float f3 = f;
        Float f4 = f1;
        ComposerImpl be = ComposerImpl.of(ma);
        Object o = be.O();
        Object a = EmptyMarker.a;
        if (o == a) {
            o = op2.new TransitionAnimationState(f3, f4, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), lp, "FloatAnimation");
            be.i0(o);
        }
        InfiniteTransition.TransitionAnimationState mp = (InfiniteTransition.TransitionAnimationState) o;
        boolean h = be.h(lp);
        Object o1 = be.O();
        if (h || o1 == a) {
            o1 = new SyncEffect(f3, mp, f4, lp, (byte) 1);
            be.i0(o1);
        }
        Coroutines.o((Listener) o1, be);
        boolean h1 = be.h(op2);
        Object o2 = be.O();
        if (h1 || o2 == a) {
            o2 = new DisposeAction(op2, mp, (byte) 21);
            be.i0(o2);
        }
        Coroutines.g(mp, (Function1) o2, be);
        return mp;
    }

    /**
     * Returns rn itself when it is a LayoutModifierNode, or the first LayoutModifierNode among its
     * delegates; kind bit 2 must be set on rn. Nested DelegatingNodes with bit 2 are entered, and
     * other delegates are passed by following getChild.
     */
    public static final LayoutModifierNode findLayoutNode(Modifier.Node rn) {
        if ((rn.getKindSet$ui() & 2) != 0) {
            if (rn instanceof LayoutModifierNode) {
                return (LayoutModifierNode) rn;
            }
            if (rn instanceof DelegatingNode) {
                Modifier.Node rn1 = ((DelegatingNode) rn).getDelegate$ui();
                while (rn1 != null) {
                    if (rn1 instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) rn1;
                    }
                    if (rn1 instanceof DelegatingNode && (rn1.getKindSet$ui() & 2) != 0) {
                        rn1 = ((DelegatingNode) rn1).getDelegate$ui();
                        continue;
                    }
                    rn1 = rn1.getChild$ui();
                }
            }
        }
        return null;
    }

    /**
     * Returns the type-parameter descriptor behind q's simple form when TypeSystem.Q finds one.
     * Otherwise, when InlineClasses.y accepts q, it follows q's single type argument and recurses;
     * projections accepted by TypeSystem.o0, non-KotlinType inputs and other projection classes
     * give null.
     */
    public static final TypeParameterMarker toInlineClass(KotlinTypeMarker q) {
        SimpleType ih = TypeSystem.n(q);
        if (ih == null) {
            FlexibleType c = TypeSystem.m(q);
            if (c != null) {
                ih = TypeSystem.u0(c);
                if (ih == null) {
                    ih = TypeSystem.n(q);
                    ih.getClass();
                }
            } else {
                ih = TypeSystem.n(q);
                ih.getClass();
            }
        }
        TypeParameterDescriptor l = TypeSystem.Q(TypeSystem.O0(ih));
        if (l == null) {
            boolean y;
            if (q instanceof KotlinType) {
                y = InlineClasses.y((KotlinType) q);
            } else {
                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(q)
                        .append(", ");
                Class c = q.getClass();
                Assertions.g(StringUtils.l(ReflectionFactory.a, c, builder));
                y = false;
            }
            if (y) {
                TypeProjection k = (TypeProjection) ListUtil.L0(TypeSystem.H(q));
                k.getClass();
                UnwrappedType a;
                if (TypeSystem.o0(k)) {
                    a = null;
                } else {
                    if (!(k instanceof TypeProjectionImpl)) {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(k).append(", ");
                        Class c1 = k.getClass();
                        Assertions.g(StringUtils.l(ReflectionFactory.a, c1, builder));
                        return null;
                    }
                    a = ((TypeProjectionImpl) k).getType().unwrap();
                }
                if (a != null) {
                    return toInlineClass(a);
                }
            }
            return null;
        }
        return l;
    }

    /**
     * Cancels the context's Job with e; a context without a Job is left alone.
     */
    public static final void cancelJob(CoroutineContext mf, CancellationException e) {
        Job bv = (Job) mf.get(Job.Key);
        if (bv != null) {
            bv.cancel(e);
        }
    }

    /**
     * Cancels bv with no cause and then waits for it to finish; returns COROUTINE_SUSPENDED if the
     * join suspends and Unit otherwise.
     */
    public static final Object joinJob(Job bv, Continuation fe) {
        bv.cancel((CancellationException) null);
        Object o = bv.join(fe);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks the selected measures against the score's measures and returns either an error
     * resource with its arguments or the selected measure numbers. The selection is sorted with
     * MemberComparator first; an empty selection or a count mismatch fails at once, and otherwise
     * the first index with a differing time signature fails.
     */
    public static XmlMatchResult parseSelection(ScoreData lq, List list) {
        lq.getClass();
        List b = lq.measures;
        list.getClass();
        List list1 = ListUtil.P0(list, new MemberComparator((byte) 24));
        boolean empty = list1.isEmpty();
        List p = CollectionsKt.emptyList();
        if (empty) {
            StringResource value = (StringResource) FieldDescriptors.descriptorDelta17.getValue();
            Object[] os = new Object[0];
            value.getClass();
            List list2 = ListFactory.E0(os);
            ResolvedCall bu = new ResolvedCall(value, list2);
            return new XmlMatchResult(bu, p, false);
        }
        // The error arguments are the selection size followed by the score's measure count, so 3
        // and 4 when three measures are selected against a four-measure score.
        if (b.size() != list1.size()) {
            StringResource value = (StringResource) FieldDescriptors.descriptorDelta15.getValue();
            Object[] os = {list1.size(), b.size()};
            value.getClass();
            List list2 = ListFactory.E0(os);
            ResolvedCall bu = new ResolvedCall(value, list2);
            return new XmlMatchResult(bu, p, false);
        }
        Iterator iterator = CoreUtils2.A(b).iterator();
        Object o;
        while (true) {
            IntIterator mr = (IntIterator) iterator;
            if (!mr.hasNext()) {
                o = null;
                break;
            }
            o = mr.next();
            int intValue = ((Number) o).intValue();
            ScoreMeasure c2 = (ScoreMeasure) list1.get(intValue);
            MeasureInfo pl = (MeasureInfo) b.get(intValue);
            // A selected measure with no numerator is skipped entirely, so its denominator is not
            // compared; with a numerator present, a missing or different denominator counts as a
            // mismatch.
            Integer k = c2.timeSigNumerator;
            if (k == null) {
                continue;
            }
            int c3 = pl.numerator;
            if (k.intValue() != c3) {
                break;
            }
            Integer l = c2.timeSigDenominator;
            int d = pl.denominator;
            if (l == null || l.intValue() != d) {
                break;
            }
        }
        Integer integer = (Integer) o;
        // A mismatch reports the measure number, the selected numerator and denominator, then the
        // score's numerator and denominator: selecting 3/4 where the score has 4/4 at measure 7
        // gives 7, 3, 4, 4, 4.
        if (integer != null) {
            ScoreMeasure c2 = (ScoreMeasure) list1.get(integer);
            MeasureInfo pl = (MeasureInfo) b.get(integer);
            Object[] os = new Object[5];
            StringResource value = (StringResource) FieldDescriptors.descriptorDelta16.getValue();
            os[0] = c2.measureNumber;
            os[1] = c2.timeSigNumerator;
            os[2] = c2.timeSigDenominator;
            os[3] = pl.numerator;
            os[4] = pl.denominator;
            value.getClass();
            List list2 = ListFactory.E0(os);
            ResolvedCall bu = new ResolvedCall(value, list2);
            return new XmlMatchResult(bu, p, false);
        }
        int i = CollectionSizeUtil.Z(list1, 10);
        ArrayList list2 = new ArrayList(i);
        Iterator iterator1 = list1.iterator();
        while (iterator1.hasNext()) {
            // Success returns the measure numbers in sorted selection order with no error
            // resource.
            list2.add(Integer.valueOf(((ScoreMeasure) iterator1.next()).measureNumber));
        }
        return new XmlMatchResult(null, list2, true);
    }

    /**
     * Plain field writes with no lock; only the three compareAndSet methods below synchronize on
     * the state object.
     */
    public void setNextNode(Waiter i, Waiter b) {
        i.b = b;
    }

    public void setOwnerThread(Waiter i, Thread a) {
        i.a = a;
    }

    /**
     * Swaps j3.q from f to FutureListener.b under j3's monitor, comparing by identity; returns
     * false and leaves the field alone when it no longer holds f. The replacement is
     * FutureListener.b whatever f is.
     */
    public boolean compareAndSetState(AbstractFutureState j3, FutureListener f) {
        FutureListener b = FutureListener.b;
        synchronized (j3) {
            if (j3.q != f) {
                return false;
            }
            j3.q = b;
        }
        return true;
    }

    /**
     * Identity compare-and-set of j3.p under j3's monitor; the check and write act as one step
     * only against other code that also locks j3.
     */
    public boolean compareAndSetValue(AbstractFutureState j3, Object o, Object p) {
        synchronized (j3) {
            if (j3.p != o) {
                return false;
            }
            j3.p = p;
        }
        return true;
    }

    /**
     * Same locked compare-and-set for the waiter field r.
     */
    public boolean compareAndSetNext(AbstractFutureState j3, Waiter i, Waiter r) {
        synchronized (j3) {
            if (j3.r != i) {
                return false;
            }
            j3.r = r;
        }
        return true;
    }

    /**
     * Values 1 and above pass; 0 or a negative value sends "Expected positive parallelism level,
     * but got " plus the value to Assertions.g, for 0 ending in "got 0".
     */
    public static final void requirePositive(int i) {
        if (i >= 1) {
            return;
        }
        Assertions.g("Expected positive parallelism level, but got " + i);
    }

    /**
     * Closes closeable after a block that finished normally or with th. A null closeable does
     * nothing; with th null, a failure from close propagates through rethrowUnchecked even when
     * checked; with th set, the close failure is attached to th via DelayUtils.addSuppressed and
     * not thrown.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    DelayUtils.addSuppressed(th, th2);
                    return;
                }
            }
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Runs hc in a Room transaction context. hc is called directly when the database is in
     * compatibility mode, open and already in a transaction, or when the caller's context has no
     * ContinuationInterceptor. An existing TransactionElement dispatcher is reused through
     * Coroutines.V; otherwise TransactionRunnable is handed to the database's transaction executor
     * and rz's result is returned.
     */
    public static final Object withTransaction(RoomDatabase d, Function1 hc, Continuation ee) {
        if (d.inCompatibilityMode$room_runtime_release() && d.isOpenInternal() && d.inTransaction()) {
            return hc.invoke(ee);
        }
        if (ee.getContext().get(ContinuationInterceptor.Key) == null) {
            return hc.invoke(ee);
        }
        ActionCoroutine xc = new ActionCoroutine(hc, null, (byte) 6);
        TransactionElement e = (TransactionElement) ee.getContext().get(TransactionElement.Key);
        ContinuationInterceptor p;
        if (e != null) {
            p = e.getTransactionDispatcher$room_runtime_release();
        } else {
            p = null;
        }
        if (p != null) {
            return Coroutines.V(p, xc, ee);
        }
        TaskQueue rz = new TaskQueue(1, CompareHelper.D(ee));
        rz.s();
        try {
            Executor c = d.getTransactionExecutor();
            if (c == null) {
                CompareHelper.Q("internalTransactionExecutor");
                throw null;
            }
            // A rejected task records an IllegalStateException on rz instead of throwing from this
            // method.
            c.execute(new TransactionRunnable(rz, d, xc));
        } catch (RejectedExecutionException e1) {
            rz.b(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e1));
        }
        return rz.p();
    }

    /**
     * Given the numbers gathered so far and a transform, returns the list that replaces them; null
     * means nothing is kept.
     */
    public abstract List flatMapItems(ArrayList items, ArgumentTransform transform);

    /**
     * Walks list in order, collecting numbers and, at each ArgumentTransform, replacing what was
     * collected with flatMapItems' result. For [1, 2, T, 3] the transform sees [1, 2] and 3 is
     * appended to whatever it returned. The accumulator is cleared before the result is added, so
     * an implementation returning the very list it received ends with nothing kept; an element
     * that is neither a transform nor a Number fails the cast.
     */
    public void flattenArguments(List list) {
        ArrayList list1 = new ArrayList();
        for (Object o : list) {
            if (o instanceof ArgumentTransform) {
                List list2 = flatMapItems(list1, (ArgumentTransform) o);
                list1.clear();
                if (list2 != null) {
                    list1.addAll(list2);
                }
                continue;
            }
            list1.add((Number) o);
        }
    }

    /**
     * Follows q through inline-class underlying types to a final type, returning null on a
     * repeated type constructor or when no underlying type exists. hashSet records every
     * constructor visited, so meeting one again returns null. A type parameter is resolved through
     * TypeSystem.M of its descriptor and the result is then passed through the TypeSystem and
     * hh.z0 checks.
     */
    public static final KotlinTypeMarker resolveTypeParameters(KotlinTypeMarker q, HashSet hashSet) {
        ActionUtil hh = ActionUtil.D;
        TypeConstructorMarker s = hh.W(q);
        if (hashSet.add(s)) {
            TypeParameterDescriptor l = TypeSystem.Q(s);
            int i = 1;
            int i1 = 0;
            if (l == null) {
                if (TypeSystem.f0(s)) {
                    List list = TypeSystem.L(hh.W(q));
                    Iterable iterable = TypeSystem.H(q);
                    // Argument types of q, using the parameter's TypeSystem.M type wherever
                    // TypeSystem.P gives null for a projection.
                    ArrayList list1 = new ArrayList(CollectionSizeUtil.Z(iterable, 10));
                    for (Object o : iterable) {
                        int i3 = i1 + 1;
                        // The index can only turn negative after int overflow, in which case
                        // CoreUtils2.S is called.
                        if (i1 < 0) {
                            CoreUtils2.S();
                            throw null;
                        }
                        KotlinType m = TypeSystem.P(hh, (TypeProjection) o);
                        if (m == null) {
                            m = TypeSystem.M((TypeParameterMarker) list.get(i1));
                        }
                        list1.add(m);
                        i1 = i3;
                    }
                    ArrayList list2 = new ArrayList(CollectionSizeUtil.Z(list, 10));
                    for (TypeParameterMarker n : (List<TypeParameterMarker>) list) {
                        n.getClass();
                        TypeConstructor r;
                        if (n instanceof TypeParameterDescriptor) {
                            r = ((TypeParameterDescriptor) n).getTypeConstructor();
                            r.getClass();
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(n).append(", ");
                            Class c1 = n.getClass();
                            Assertions.g(StringUtils.l(ReflectionFactory.a, c1, builder));
                            r = null;
                        }
                        list2.add(r);
                    }
                    // Parameter type constructors are paired with the argument types, each value
                    // wrapped in TypeProjectionWrapper, giving the substitution that
                    // TypeSubstitutor applies to the underlying type.
                    Map map = MapHelpers.Z0(ListUtil.d1(list2, list1));
                    ArrayList list3 = new ArrayList(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TypeConstructorMarker key = (TypeConstructorMarker) entry.getKey();
                        KotlinTypeMarker value = (KotlinTypeMarker) entry.getValue();
                        key.getClass();
                        TypeConstructor r = (TypeConstructor) key;
                        value.getClass();
                        KotlinType m = (KotlinType) value;
                        TypeProjectionWrapper fm = new TypeProjectionWrapper(m);
                        list3.add(new Pair(r, fm));
                    }
                    Map map1 = MapHelpers.Z0(list3);
                    SubstitutionMap gm = new SubstitutionMap((byte) 1, map1);
                    TypeSubstitutor d = new TypeSubstitutor(gm);
                    q.getClass();
                    SimpleType b;
                    // The underlying type comes from the class descriptor's
                    // InlineClassRepresentation; non-class classifiers, value classes without that
                    // representation and non-KotlinType inputs give none.
                    if (q instanceof KotlinType) {
                        KotlinType m = (KotlinType) q;
                        int a = ClassUtils.a;
                        ClassifierDescriptor u = m.getConstructor().getDeclarationDescriptor();
                        ClassDescriptor yn;
                        if (u instanceof ClassDescriptor) {
                            yn = (ClassDescriptor) u;
                        } else {
                            yn = null;
                        }
                        if (yn != null) {
                            int a1 = DescriptorUtils.a;
                            ValueClassRepresentation aa = yn.getValueClassRepresentation();
                            InlineClassRepresentation aq;
                            if (aa instanceof InlineClassRepresentation) {
                                aq = (InlineClassRepresentation) aa;
                            } else {
                                aq = null;
                            }
                            if (aq != null) {
                                b = (SimpleType) aq.getUnderlyingType();
                            } else {
                                b = null;
                            }
                        } else {
                            b = null;
                        }
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(q).append(", ");
                        Class c1 = q.getClass();
                        Assertions.g(StringUtils.l(ReflectionFactory.a, c1, builder));
                        b = null;
                    }
                    KotlinTypeMarker q1;
                    if (b == null) {
                        q1 = null;
                    } else {
                        // An underlying type that is itself a type parameter goes through
                        // commonSupertype with its substituted TypeSystem.M type; otherwise it is
                        // substituted directly.
                        TypeParameterMarker n = toInlineClass(b);
                        if (n == null) {
                            q1 = TypeSystem.B0(d, b);
                        } else {
                            q1 = commonSupertype(b, TypeSystem.B0(d, TypeSystem.M(n)));
                        }
                    }
                    if (q1 == null) {
                        return null;
                    }
                    // Recurses on the substituted type with the same hashSet, so a chain of inline
                    // classes that loops back ends with null.
                    KotlinTypeMarker q2 = resolveTypeParameters(q1, hashSet);
                    if (q2 == null) {
                        return null;
                    }
                    if (!TypeSystem.k0(q)) {
                        return q2;
                    }
                    if (!TypeSystem.k0(q2) && (!(q2 instanceof SimpleTypeMarker) || !TypeSystem.l0((SimpleTypeMarker) q2))) {
                        q = hh.z0(q2);
                    }
                }
                return q;
            }
            KotlinType m = TypeSystem.M(l);
            KotlinTypeMarker q1 = resolveTypeParameters(m, hashSet);
            if (q1 != null) {
                int i3 = !TypeSystem.f0(hh.W(m)) && (!(m instanceof SimpleTypeMarker) || !TypeSystem.l0((SimpleTypeMarker) m)) ? 0 : i;
                if (q1 instanceof SimpleTypeMarker && TypeSystem.l0((SimpleTypeMarker) q1) && TypeSystem.k0(q) && i3 != 0) {
                    return hh.z0(m);
                }
                if (!TypeSystem.k0(q1) && TypeSystem.i0(q)) {
                    return hh.z0(q1);
                }
                return q1;
            }
        }
        return null;
    }

    /**
     * Reads lq from the CompositionLocalMap of ya's layout node; Preconditions.b is called when ya
     * is not attached, and getNodeCoordinator throws when there is no coordinator.
     */
    public static final Object readCompositionLocal(Scoped ya, CompositionLocal lq) {
        if (!((Modifier.Node) ya).getNode().isAttached()) {
            Preconditions.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalMap sf = (CompositionLocalMap) getNodeCoordinator(ya).getCompositionLocalMap();
        sf.getClass();
        return sf.get(lq);
    }

    /**
     * Picks the response content type: an explicit sd wins; otherwise the response's Content-Type
     * header is parsed, and a missing or badly formatted header gives text/plain. A text type
     * without a charset then gets UTF-8, so "text/html" becomes "text/html; charset=UTF-8", while
     * "application/json" and text types that already name a charset come back unchanged.
     */
    public static final ContentType resolveContentType(ApplicationCall xg1, ContentType sd) {
        xg1.getClass();
        if (sd == null) {
            String s = xg1.getResponse().getHeaders().get("Content-Type");
            if (s != null) {
                try {
                    if (false) {
                        throw (BadContentTypeFormatException) null;
                    }
                    ContentType.Companion f = ContentType.Companion;
                    sd = f.parse(s);
                } catch (BadContentTypeFormatException kl1) {
                    sd = null;
                }
                if (sd == null) {
                    sd = ContentType.Text.INSTANCE.getPlain();
                }
            } else {
                sd = ContentType.Text.INSTANCE.getPlain();
            }
        }
        return ContentTypesKt.charset(sd) == null && sd.match(ContentType.Text.INSTANCE.getAny()) ? ContentTypesKt.withCharset(sd, Charsets.UTF_8) : sd;
    }

    /**
     * Asks the source to buffer up to j2 bytes, then skips only what is actually buffered and
     * returns that count; near the end of the source it returns less than j2 instead of failing.
     */
    public static final long skipBytes(Source mk, long j2) {
        mk.getClass();
        mk.request(j2);
        long min = Math.min(j2, mk.getBuffer().getSize());
        mk.getBuffer().skip(min);
        return min;
    }

    /**
     * Throws the Job's own cancellation exception once it is no longer active; a context without a
     * Job never throws here.
     */
    public static final void ensureJobActive(CoroutineContext mf) {
        Job bv = (Job) mf.get(Job.Key);
        if (bv != null && !bv.isActive()) {
            throw bv.getCancellationException();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable, checked or
        // not, is thrown as it is; callers write throw rethrowUnchecked(x) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
