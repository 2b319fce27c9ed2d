/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The kind byte set at
 * construction picks a branch of invoke, which casts target and the argument to that branch's
 * types and runs it. Branches cover recomposer shutdown, drag and scroll deltas, graphics-layer
 * property copies, snapshot watch bookkeeping, drawing a Drawable, text-menu traversal, style
 * resolution, server routing and score-viewer file changes; most return Unit. Any kind without its
 * own case, including 4 and 8, runs the last branch. The second constructor wraps another runner
 * under kind 22, and the two static methods forward to BackgroundChecks and SetlistHeader.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import io.ktor.network.sockets.SocketBase;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.DisposableEffectScope;

public final class TaskRunner implements Function1 {
   public final Object target;
   public final byte kind;

   /** The library screen's background checks (update check, setlist sync); see BackgroundChecks. */
   public static void k(SetlistSyncRepository repository, UpdateController controller, Listener busy, androidx.compose.runtime.Composer composer,
         int changed) {
      BackgroundChecksKt.BackgroundChecks(repository, controller, busy, composer, 0);
   }

   /** The library screen's setlist header (shown while sync is signed in); see SetlistHeader. */
   public static void m(SetlistSyncRepository repository, Setlist setlist, Pair missing, Listener onSync, androidx.compose.runtime.Composer composer,
         int changed) {
      SetlistHeaderKt.SetlistHeader(repository, setlist, missing, onSync, composer, 0);
   }

   /**
    * kind must match the target type that branch of invoke expects, or the cast there throws
    * ClassCastException.
    */
   public TaskRunner(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Wraps another runner that is applied to the menu data of each visited node.
   public TaskRunner(TaskRunner target, TraversalSource source) {
      this.kind = 22;
      this.target = target;
   }

   // kind selects which of the bundled callbacks this instance runs on target.
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            // Runs when the recomposer's effect job completes. Under the state lock, a live job
            // moves the state to ShuttingDown, is cancelled with a CancellationException carrying
            // cause, has pending dropped and gets a completion handler queued. With no job, the
            // cancellation is stored as error and the state goes straight to ShutDown.
            ContentState state = (ContentState)this.target;
            Throwable cause = (Throwable)arg;
            CancellationException cancellation = ExceptionFactory.create("Recomposer effect job completed", cause);
            synchronized (state.lock) {
               JobControl job = state.job;
               if (job != null) {
                  state.stateHolder.set(WorkerState.ShuttingDown);
                  job.cancelInternal(cancellation);
                  state.pending = null;
                  job.invokeOnCompletion(new SwitchLambda(state, cause, (byte)11));
               } else {
                  state.error = cancellation;
                  state.stateHolder.set(WorkerState.ShutDown);
               }

               return Unit.INSTANCE;
            }
         }
         case 1: {
            Emitter emitter = (Emitter)this.target;
            emitter.emit((Message)arg);
            return Unit.INSTANCE;
         }
         case 2: {
            Holder holder = (Holder)this.target;
            DatabaseWrapper wrapper = (DatabaseWrapper)arg;
            // getClass() throws NullPointerException on a null wrapper, so holder.database is
            // never set to null here.
            wrapper.getClass();
            holder.database = wrapper;
            return Unit.INSTANCE;
         }
         case 3: {
            Validator validator = ((ResultWrapper)this.target).validator;
            // A missing validator accepts every value.
            return validator != null ? validator.check(arg) : true;
         }
         case 5: {
            Slider slider = (Slider)this.target;
            float delta = (Float)arg;
            Counter counter = slider.counter;
            // The target value adds the carried remainder. For example, counter 10, delta 2.7 and
            // remainder 0.2 give about 12.9. With range 100 it stays unclamped: consumed is about
            // 2.9, the counter moves by 3 to 13, the remainder becomes about -0.1, and 2.7 is
            // returned.
            float requested = counter.get() + delta + slider.remainder;
            float clamped = MathClamp.clamp(requested, 0.0F, slider.range.get());
            boolean withinRange = requested == clamped;
            float consumed = clamped - counter.get();
            int rounded = Math.round(consumed);
            counter.set(counter.get() + rounded);
            // keep the fractional part for the next call
            slider.remainder = consumed - (float)rounded;
            // When clamped (range 12 in that example gives clamped 12 and consumed 2), only the
            // consumed amount is reported, so the caller sees how much of the drag was used.
            return withinRange ? delta : consumed;
         }
         case 6: {
            RetryPolicy policy = (RetryPolicy)this.target;
            Offset point = (Offset)arg;
            // The policy combines its delay and factor with the packed offset, and the result is
            // wrapped back into an Offset.
            long next = policy.next(policy.delay, point.packedValue, policy.factor);
            return new Offset(next);
         }
         case 7: {
            SelectionState selection = (SelectionState)this.target;
            Ticket ticket = (Ticket)arg;
            long time = ticket.time;
            LayoutConfig config = (LayoutConfig)selection.data;
            boolean handled;
            // Selection is updated only for a ready layout with non-empty text and a host that has
            // a position; otherwise the ticket stays unconsumed.
            if (config.isReady() && config.getSelection().content.text.length() != 0) {
               LayoutHost host = config.host;
               if (host != null && host.getPosition() != null) {
                  selection.updateSelection(config.getSelection(), time, false, ActionUtil.DEFAULT);
                  handled = true;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            if (handled) {
               ticket.consume();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Supplier2 supplier = (Supplier2)this.target;
            ((List)arg).add((Float)supplier.get());
            return true;
         }
         case 10: {
            Map labels = (Map)this.target;
            Pair pair = (Pair)arg;
            // For example, pair ("Score", mode) with labels mapping mode to "Page" gives "• Score:
            // Page"; an unmapped mode prints "null".
            return "• " + ((String)pair.first) + ": " + labels.get((DisplayMode)pair.second);
         }
         case 11: {
            Listener listener = (Listener)this.target;
            ((DisposableEffectScope)arg).getClass();
            return new ClickHandler((byte)13, listener);
         }
         case 12: {
            ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement)this.target;
            Setter setter = (Setter)arg;
            // Elevation is multiplied by the current density, e.g. 4 at density 2.5 gives 10.
            setter.setElevation(element.elevation * setter.density.getDensity());
            setter.setShape(element.shape);
            setter.setClip(element.clip);
            setter.setAmbientColor(element.ambientColor);
            setter.setSpotColor(element.spotColor);
            return Unit.INSTANCE;
         }
         case 13: {
            ShutdownHook hook = (ShutdownHook)this.target;
            ((ClosingScope)arg).getClass();

            try {
               // removeShutdownHook throws IllegalStateException once the JVM is already shutting
               // down; that case is ignored so closing still completes.
               Runtime.getRuntime().removeShutdownHook(hook);
            } catch (IllegalStateException ignored) {
            }

            return Unit.INSTANCE;
         }
         case 14: {
            LayoutSpec spec = (LayoutSpec)this.target;
            Setter setter = (Setter)arg;
            setter.setScaleX(spec.scaleX);
            setter.setScaleY(spec.scaleY);
            setter.setAlpha(spec.alpha);
            setter.setTranslationX(spec.translationX);
            setter.setTranslationY(spec.translationY);
            setter.setElevation(spec.elevation);
            // These fields are compared first, and each change ORs its own bit into dirtyFlags, so
            // unchanged values leave the flags as they were and later code can tell which
            // properties changed.
            float value = spec.cornerX;
            if (setter.cornerX != value) {
               setter.dirtyFlags |= 256;
               setter.cornerX = value;
            }

            value = spec.cornerY;
            if (setter.cornerY != value) {
               setter.dirtyFlags |= 512;
               setter.cornerY = value;
            }

            value = spec.lineX;
            if (setter.lineX != value) {
               setter.dirtyFlags |= 1024;
               setter.lineX = value;
            }

            value = spec.lineY;
            if (setter.lineY != value) {
               setter.dirtyFlags |= 2048;
               setter.lineY = value;
            }

            setter.setTransformOrigin(spec.transformOrigin);
            setter.setShape(spec.shape);
            setter.setClip(spec.clip);
            setter.setAmbientColor(spec.ambientColor);
            setter.setSpotColor(spec.spotColor);
            int number = spec.order;
            if (setter.order != number) {
               setter.dirtyFlags |= 32768;
               setter.order = number;
            }

            number = spec.version;
            if (setter.version != number) {
               // 1 << 19 is 524288, a bit distinct from the others set here (262144 is 1 << 18 and
               // 1048576 is 1 << 20).
               setter.dirtyFlags |= 1 << 19;
               setter.version = number;
            }

            Paint2 paint = spec.paint;
            if (!CompareHelper.equal(setter.paint, paint)) {
               setter.dirtyFlags |= 262144;
               setter.paint = paint;
            }

            FontRef font = spec.font;
            if (!CompareHelper.equal(setter.font, font)) {
               setter.dirtyFlags |= 1048576;
               setter.font = font;
            }

            return Unit.INSTANCE;
         }
         case 15: {
            SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager)this.target;
            Subscription subscription = manager.activeSubscription;
            subscription.getClass();
            if (!CompareHelper.equal(manager.activeSubscription, subscription)) {
               Errors2.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            }

            // The first watched object is held alone in pendingValue. A second one moves both into
            // a new ObjectSet in spareNode and clears pendingValue, and later ones are added to
            // that set.
            ObjectSet watchSet = manager.spareNode;
            Object soleObject = manager.pendingValue;
            if (watchSet == null) {
               if (soleObject == null) {
                  manager.pendingValue = arg;
               } else {
                  ObjectSet empty = Sets.EMPTY;
                  ObjectSet newSet = new ObjectSet();
                  newSet.add(soleObject);
                  newSet.add(arg);
                  manager.spareNode = newSet;
                  manager.pendingValue = null;
               }
            } else {
               // The two forms must not coexist: a set together with a pending sole object fails.
               if (soleObject != null) {
                  Errors2.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
               }

               watchSet.add(arg);
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Broadcaster broadcaster = (Broadcaster)this.target;
            synchronized (broadcaster.lock) {
               // Runs under the broadcaster lock; slot and key must be non-null. A missing bucket
               // is created and registered in slot.map under key before the value is stored, so
               // the map holds the bucket being written.
               Slot slot = broadcaster.slot;
               slot.getClass();
               Object key = slot.key;
               key.getClass();
               int index = slot.index;
               Bucket bucket = slot.bucket;
               if (bucket == null) {
                  bucket = new Bucket();
                  slot.bucket = bucket;
                  slot.map.put(key, bucket);
               }

               slot.store(arg, index, key, bucket);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            SocketBase socket = (SocketBase)this.target;
            return SocketChecks.d(socket, (Throwable)arg);
         }
         case 18: {
            CharSequence sequence = (CharSequence)this.target;
            Predicate predicate = (Predicate)arg;
            predicate.getClass();
            // Returns what indexOfMatch gives for the target text and this predicate, which must
            // be non-null.
            return StringUtils2.indexOfMatch(sequence, predicate);
         }
         case 19: {
            Function2 callback = (Function2)this.target;
            Source source = CharClass.defaultSource;
            TrackedState tracked = (TrackedState)arg;
            // The callback receives the tracked state's current value, and current mapped through
            // the default source's transform.
            callback.invoke(tracked.valueState.getValue(), source.transform.invoke(tracked.current));
            return Unit.INSTANCE;
         }
         case 20: {
            Drawable drawable = (Drawable)this.target;
            DrawScope context = (DrawScope)arg;
            androidx.compose.ui.graphics.Canvas canvas = context.getDrawContext().getCanvas();
            // size() packs width and height as float bits in the high and low halves
            int high = (int)(VectorDrawing.getSize(context.getDrawContext()) >> 32);
            int low = (int)(VectorDrawing.getSize(context.getDrawContext()) & 4294967295L);
            // Casting truncates, e.g. a size of 100.7 × 50.2 gives bounds 0, 0, 100, 50. The
            // drawable is then drawn onto the platform canvas behind the draw scope.
            drawable.setBounds(0, 0, (int)Float.intBitsToFloat(high), (int)Float.intBitsToFloat(low));
            drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
            return Unit.INSTANCE;
         }
         case 21: {
            ChannelPair pair = (ChannelPair)this.target;
            Function1 callback = (Function1)arg;
            callback.invoke(pair);
            return Unit.INSTANCE;
         }
         case 22: {
            TaskRunner runner = (TaskRunner)this.target;
            TraversableNode node = (TraversableNode)arg;
            Object result;
            // A ContextMenuNode's menuData goes to the wrapped runner and TRUE is returned. Any
            // other node type reaches Assertions.fail, and null is returned if that call returns.
            if (node instanceof ContextMenuNode) {
               runner.invoke(((ContextMenuNode)node).menuData);
               result = Boolean.TRUE;
            } else {
               Assertions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
               result = null;
            }

            return result;
         }
         case 23: {
            OrientedFloat bounds = (OrientedFloat)this.target;
            float delta = (Float)arg;
            FloatState current = bounds.current;
            float sum = current.get() + delta;
            FloatState limit = bounds.limit;
            // Keeps current within 0..limit by trimming delta. With current 8 and limit 10, delta
            // 5 becomes 2 (current 10) and delta -20 becomes -8 (current 0). The delta actually
            // applied is returned.
            if (sum > limit.get()) {
               delta = limit.get() - current.get();
            } else if (sum < 0.0F) {
               delta = -current.get();
            }

            current.set(current.get() + delta);
            return delta;
         }
         case 24: {
            StyleSet styles = (StyleSet)this.target;
            Segment segment = (Segment)arg;
            StyleValue style = (StyleValue)segment.value;
            // Only styles with no resolved value are rebuilt against styles. A NamedStyle returns
            // its copied segment at once, a NumberedStyle replaces segment, and any other style
            // comes back unchanged.
            if (style instanceof NamedStyle) {
               NamedStyle named = (NamedStyle)style;
               if (named.resolved == null) {
                  String name = named.name;
                  return Segment.copy(segment, new NamedStyle(name, styles), 0, 14);
               }
            }

            if (style instanceof NumberedStyle) {
               NumberedStyle numbered = (NumberedStyle)style;
               if (numbered.resolved == null) {
                  String name = numbered.name;
                  segment = Segment.copy(segment, new NumberedStyle(name, styles), 0, 14);
               }
            }

            return segment;
         }
         case 25: {
            // UploadServer's routing block: the server's one route table (GET /, POST /upload,
            // /deleteFile/{fileName}, /deleteAllFiles) lives in UploadServer.routes.
            ((UploadServer)this.target).routes((io.ktor.server.routing.Routing)arg);
            return Unit.INSTANCE;
         }
         case 26:
            ((ViewerController)this.target).seekTo((Integer)arg);
            return Unit.INSTANCE;
         case 27: {
            Metrics metrics = (Metrics)this.target;
            Setter setter = (Setter)arg;
            setter.getClass();
            // The same scale applies on both axes, with translation from the two offsets and the
            // origin packed from 0 and 0.
            setter.setScaleX(((FloatState)metrics.scale).get());
            setter.setScaleY(((FloatState)metrics.scale).get());
            setter.setTranslationX(((FloatState)metrics.offsetX).get());
            setter.setTranslationY(((FloatState)metrics.offsetY).get());
            setter.setTransformOrigin(Helpers.packFloats(0.0F, 0.0F));
            return Unit.INSTANCE;
         }
         case 28: {
            PlayController options = (PlayController)this.target;
            String fileId = (String)arg;
            // The file the metronome was started on (startedFileId, null while stopped).
            String currentId = options.startedFileId;
            // With the metronome enabled, a run started on a different file is stopped; a null
            // startedFileId skips this.
            if (options.metronome.enabled && currentId != null && !currentId.equals(fileId)) {
               options.stopPlayback();
            }

            // A selection or a pause belongs to the file it was made on (lastFileId).
            if (options.getPlayState() == PlaybackState.SELECTING && !CompareHelper.equal(options.lastFileId, fileId)) {
               options.stopConducting();
            }

            if (options.getPlayState() == PlaybackState.PAUSED && !CompareHelper.equal(options.lastFileId, fileId)) {
               options.stopPlayback();
            }

            // The score list and loaded id are cleared before any reload, so none of the previous
            // file's list stays.
            List empty = kotlin.collections.CollectionsKt.emptyList();
            options.scoreListState.setValue(empty);
            options.loadedFileId = null;
            // The staves the score's part view shows, by which the player tells its own part.
            options.enabledMeasures = CommandHandlerJoinsKt.partStaves(options.viewer);
            // A null fileId, or the one already in scoreFileId, keeps the existing score data and
            // starts no load. Otherwise scoreFileId is set before launching, so a repeat call with
            // the same id does not load again. Two LoadFileTask jobs (kinds 2 and 12) start on the
            // page path, and only the second job is kept in idleJob.
            if (fileId != null && !CompareHelper.equal(options.scoreFileId, fileId)) {
               options.scoreDataState.setValue(null);
               options.scoreFileId = fileId;
               options.tempoOverrideState.setValue(null);
               PathFile file = new PathFile(options.viewer.getCurrentPagePath());
               BuildersKt3.launch(options.scope, null, null, new LoadFileTask(file, options, fileId, null, (byte)2), 3);
               options.idleJob = BuildersKt3.launch(options.scope, null, null, new LoadFileTask(file, options, fileId, null, (byte)12), 3);
            }

            // The open file's tempo, meter and sound settings go to the metronome.
            options.reloadFile();
            MetronomeRun run = options.previousRun;
            // A previous run for the selected file name is applied again after the reload.
            if (run != null && CompareHelper.equal(run.getFile(), options.getSelectedFileName())) {
               options.onRunUpdate(run, true);
            }

            return Unit.INSTANCE;
         }
         default: {
            SoundPlayer player = (SoundPlayer)this.target;
            ((DisposableEffectScope)arg).getClass();
            // Returns a kind 14 ClickHandler around the player as this effect's result.
            return new ClickHandler((byte)14, player);
         }
      }
   }
}
