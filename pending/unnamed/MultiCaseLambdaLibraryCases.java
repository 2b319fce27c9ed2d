/*
 * Dispatches invoke on caseId to one of twelve bodies, each casting arg1, arg2 and the invoke
 * argument to the types that body expects, so a caseId paired with the wrong captured values fails
 * with ClassCastException. Several bodies set up disposable effects: they add a child, an observer
 * or a view attachment, or launch a task, and then return a handle built with a byte tag. Others
 * react to a measured size, draw a page with its overlays, forward slider values or filter touch
 * samples. Any caseId without its own label, 5 and 9 included, runs the default body, which binds
 * content to a lifecycle-aware composition.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * MultiCaseLambda's cases other than 5 and 9, moved out verbatim with its second constructor; nothing in
 * any file creates MultiCaseLambda with them. They wait because their types are in no file: 0 to 3
 * the DisposableEffects of a PropertyHolder/PropertyEntry/PropertyObserver set, 4 an AnimatedValue
 * delta accumulator, 6 ScoreView's landscape check, 7 EffectHost/EffectTarget, 8 a PageComposite's
 * StripOverlay drawing, 10 a Counter-bumping slider callback, 11 NotesEditorController's TouchSample
 * filter, 12 a ViewAttacher, and the default Compose ui's WrappedComposition.setContent step (a
 * copy over ViewTreeOwners, LifecycleState and ContentLambda kind 12, in no file).
 */
public final class MultiCaseLambdaLibraryCases implements Function1 {
    /**
     * Selects the body invoke runs; every value without a case label, 5 and 9 included, goes to
     * the default body.
     */
    public final byte caseId;
    /**
     * First captured value; its type depends on caseId, for example the CoroutineScope in case 0
     * or the ScoreView in case 6.
     */
    public final Object arg1;
    /**
     * Second captured value; cases 0 to 3 read it as the PropertyHolder.
     */
    public final Object arg2;

    public MultiCaseLambdaLibraryCases(Object arg1, Object arg2, byte caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fills the same three fields as the first constructor but takes the PropertyHolder first and
     * stores it in arg2, where cases 0 to 3 read it.
     */
    public MultiCaseLambdaLibraryCases(PropertyHolder arg2, Object arg1, byte caseId) {
        this.caseId = caseId;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg1;
                PropertyHolder holder = (PropertyHolder) arg2;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Launches RegistryLaunchTask in the captured scope with start mode UNDISPATCHED;
                // the handle returned below is built from the tag 2 alone, without the holder.
                KtUtils.launch(scope, null, CoroutineStart.UNDISPATCHED, new RegistryLaunchTask(holder, null), 1);
                return new DisposeHandle((byte) 2);
            }
            case 1: {
                PropertyHolder parent = (PropertyHolder) arg2;
                PropertyHolder child = (PropertyHolder) arg1;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // The child is added before the handle is built, so the pair handle tagged 4
                // carries both the parent and the child that was added to it.
                parent.children.add(child);
                return new PairDisposeHandle(parent, child, (byte) 4);
            }
            case 2: {
                PropertyHolder holder = (PropertyHolder) arg2;
                PropertyEntry entry = (PropertyEntry) arg1;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Unlike cases 1 and 3, nothing is added to the holder here; the body only returns
                // a handle pairing holder and entry, tagged 5.
                return new PairDisposeHandle(holder, entry, (byte) 5);
            }
            case 3: {
                PropertyHolder holder = (PropertyHolder) arg2;
                PropertyObserver observer = (PropertyObserver) arg1;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // The observer is added when the effect starts; the handle tagged 6 keeps both
                // holder and observer.
                holder.observers.add(observer);
                return new PairDisposeHandle(holder, observer, (byte) 6);
            }
            case 4: {
                AnimatedValue accumulator = (AnimatedValue) arg1;
                Function1 onDelta = (Function1) arg2;
                ((Long) obj).getClass();
                float deltaX = accumulator.value;
                // Reading and then zeroing hands each accumulated delta to onDelta exactly once;
                // for example, a stored 12.5 is passed on and the next call starts from 0.
                accumulator.value = 0.0f;
                onDelta.invoke(deltaX);
                return Unit.INSTANCE;
            }
            case 6: {
                ScoreView scoreView = (ScoreView) arg1;
                MutableState isLandscape = (MutableState) arg2;
                // Width sits in the high 32 bits and height in the low 32; for example, (1920L <<
                // 32) | 1080 gives width 1920 and height 1080, so isLandscape becomes true.
                long packedWh = ((PackedLong) obj).value;
                int width = (int) (packedWh >> 32);
                int height = (int) (packedWh & 0xFFFFFFFFL);
                // isLandscape is updated on every call, before the early return below.
                isLandscape.setValue(width > height);
                // A zero or negative size, or a size equal to the stored one, stops here without
                // touching scoreView.
                if (width <= 0 || height <= 0 || (scoreView.viewWidth == width && scoreView.viewHeight == height)) {
                    return Unit.INSTANCE;
                }
                // A stored width of 0 marks the first usable size; it must be read before the
                // fields are overwritten below.
                boolean initialRender = scoreView.viewWidth == 0;
                scoreView.viewWidth = width;
                scoreView.viewHeight = height;
                if (initialRender) {
                    int currentPage = scoreView.getPageIndex();
                    Number startIdx = scoreView.startIndex;
                    // On first render, jump to startIndex when it is set, otherwise to the last
                    // page through PageLast.
                    PageAction action = startIdx != null ? new PageIndexAction(startIdx.intValue()) : PageLast.INSTANCE;
                    scoreView.jumpToPage(currentPage, action);
                } else {
                    // Any later size change launches a ResizeAction in the view's scope instead of
                    // jumping.
                    KtUtils.launch(scoreView.scope, null, null, new ResizeAction(scoreView, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                EffectHost host = (EffectHost) arg1;
                EffectTarget target = (EffectTarget) arg2;
                ((DisposableEffectScope) obj).getClass();
                return new PairDisposeHandle(host, target, (byte) 8);
            }
            case 8: {
                PageComposite composite = (PageComposite) arg1;
                StripOverlay overlay = (StripOverlay) arg2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                BitmapImage pageImage = composite.pageImage;
                int left = composite.left;
                float leftF = left;
                int top = composite.top;
                float topF = top;
                // Each position long carries the float bits of x in the high half and y in the low
                // half; the page image is drawn at (left, top).
                DrawScope.drawImageAt(drawScope, pageImage,
                        (long) Float.floatToRawIntBits(leftF) << 32 | Float.floatToRawIntBits(topF) & 0xffffffffL,
                        null, 60);
                BitmapImage overlayImage = composite.overlayImage;
                // The second image is optional and is drawn at its own overlayX and overlayY.
                if (overlayImage != null) {
                    float overlayX = composite.overlayX;
                    float overlayY = composite.overlayY;
                    DrawScope.drawImageAt(drawScope, overlayImage,
                            (long) Float.floatToRawIntBits(overlayX) << 32 | Float.floatToRawIntBits(overlayY) & 0xffffffffL,
                            null, 60);
                }
                // With a strip overlay, a fillColor band the page's width wide and bandHeight tall
                // is filled at the page's top-left, the strip image is drawn next, and a line near
                // the band's bottom edge is drawn last.
                if (overlay != null) {
                    int bandHeight = overlay.bandHeight;
                    long leftBits = Float.floatToRawIntBits(leftF);
                    long topLeft = Float.floatToRawIntBits(topF) & 0xffffffffL | leftBits << 32;
                    int width = pageImage.bitmap.getWidth();
                    long fillColor = Palette.fillColor;
                    float widthF = width;
                    float bandHeightF = bandHeight;
                    long widthBits = Float.floatToRawIntBits(widthF);
                    DrawScope.drawRectAt(drawScope, fillColor, topLeft,
                            Float.floatToRawIntBits(bandHeightF) & 0xffffffffL | widthBits << 32, 0.0F, null, 120);
                    BitmapImage stripImage = overlay.image;
                    // Unlike the float-packed positions, this packs the integer width and
                    // imageHeight, and the same value is passed twice to drawImageRect.
                    long stripSize = (long) width << 32 | overlay.imageHeight & 0xffffffffL;
                    DrawScope.drawImageRect(drawScope, stripImage, stripSize, (long) left << 32 | top & 0xffffffffL,
                            stripSize, 0.0F, null, 0, 992);
                    long lineColor = LookupResult.colorOf(4288585374L);
                    float lineX = Float.intBitsToFloat((int) (topLeft >> 32));
                    // For example, top 100 and bandHeight 40 put the line at y 138, with x equal
                    // to left.
                    float lineY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + bandHeightF - 2.0F;
                    // 2px-high line along the bottom edge of the filled band
                    DrawScope.drawRectAt(drawScope, lineColor,
                            (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(widthF) << 32
                            | Float.floatToRawIntBits(4.0F) & 0xffffffffL, 0.0F, null, 120);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 onChange = (Function1) arg1;
                Counter counter = (Counter) arg2;
                // The callback gets the boxed value before counter is bumped, so each slider
                // change raises counter by one.
                onChange.invoke(ValueBoxes.wrap((Float) obj));
                counter.set(counter.get() + 1);
                return Unit.INSTANCE;
            }
            case 11: {
                NotesEditorController controller = (NotesEditorController) arg1;
                MutableState filterState = (MutableState) arg2;
                TouchSample sample = (TouchSample) obj;
                // Short-circuits: the filter state is read only while the pen is active, and the
                // result is returned as a boxed Boolean.
                return controller.isPenActive() && ((DrawFilter) filterState.getValue()).accepts(sample.position);
            }
            case 12: {
                ViewAttacher attacher = (ViewAttacher) arg1;
                View view = (View) arg2;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Attaches when the effect starts; the handle tagged 9 keeps attacher and view
                // together.
                attacher.attach(view);
                return new PairDisposeHandle(attacher, view, (byte) 9);
            }
            default: {
                WrappedComposition composition = (WrappedComposition) arg1;
                ComposableLambda content = (ComposableLambda) arg2;
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                // A disposed composition ignores the call entirely, including the lastContent
                // update.
                if (!composition.disposed) {
                    LifecycleOwner lifecycleOwner = owners.getLifecycleOwner();
                    View view = owners.view;
                    LifecycleRegistry lifecycle = lifecycleOwner.getLifecycle();
                    // lastContent is stored first, so it holds the newest content in every branch
                    // below.
                    composition.lastContent = content;
                    // A null addedToLifecycle means no lifecycle observer is registered yet;
                    // content is not set in this branch.
                    if (composition.addedToLifecycle == null) {
                        // the observer must be registered on the view's own thread
                        if (!ObjectUtils.equal(Looper.myLooper(), view.getHandler().getLooper())) {
                            // When called off the view's looper, registration is deferred to a
                            // RunnableCase posted to the view, which receives the composition and
                            // the lifecycle.
                            view.post(new RunnableCase(composition, lifecycle, (byte) 4));
                        } else {
                            // The lifecycle is recorded before addObserver, so later calls take
                            // the content branch instead of registering again.
                            composition.addedToLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.state.isAtLeast(LifecycleState.CREATED)) {
                        // Once registered, content is applied only while the lifecycle is at least
                        // CREATED; otherwise only lastContent changes.
                        Composition original = composition.original;
                        ContentLambda body = new ContentLambda(composition, owners, content, (byte) 12);
                        // The body is wrapped in a ComposableLambda with a fixed key and handed to
                        // the wrapped composition.
                        original.setContent(new ComposableLambda(-1723985096, true, body));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
