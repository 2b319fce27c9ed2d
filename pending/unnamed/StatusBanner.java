/*
 * Draws a clickable Compose Surface whose content lambda is built from a stroke width and a drag
 * handle width. When the composer asks for defaults, render replaces its arguments with values
 * from TopSheetDefaults, the theme shape and an identity modifier; otherwise it keeps the caller's
 * values. It remembers a click handler keyed on a resolved title and registers a RenderBlock so
 * the restart scope can call render again with the same inputs.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class StatusBanner {
 public static final StatusBanner INSTANCE = new StatusBanner();
 public static final float WIDTH;
 public static final float HEIGHT;
 public static final float MIN_HEIGHT;

 static {
  ColorToken containerColor = TopSheetDefaults.containerColor;
  float strokeWidth = TopSheetDefaults.strokeWidth;
  WIDTH = 640.0f;
  HEIGHT = 56.0f;
  MIN_HEIGHT = 125.0f;
 }

 public final void render(Modifier modifier, float strokeWidth, float dragHandleWidth, ClockFactory shape, long contentColor, Composer composer, int changed) {
  final ActiveComposer activeComposer = (ActiveComposer) composer;
  activeComposer.startRestartGroup(-1364277227);
  final int dirty = changed | 0x25b6;
  ClockFactory resolvedShape;
  Modifier resolvedModifier;
  // The body runs unless the composer reports that this call may be skipped; the skip branch below
  // keeps the caller's modifier and shape untouched.
  if (activeComposer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
   activeComposer.startDefaults();
   // With the lowest bit of changed set and the composer not skipping, the default group is
   // skipped and the caller's modifier and shape are kept; otherwise all five defaultable
   // arguments are overwritten, so values the caller passed for them are ignored.
   if ((changed & 1) != 0 && !activeComposer.isSkipping()) {
    activeComposer.skipCurrentGroup();
    resolvedModifier = modifier;
    resolvedShape = shape;
   } else {
    // Default arguments
    strokeWidth = TopSheetDefaults.strokeWidth;
    dragHandleWidth = TopSheetDefaults.dragHandleWidth;
    resolvedShape = ((ThemeHolder) activeComposer.consume(ThemeKey.INSTANCE)).shape;
    contentColor = ColorUtils.colorOf(TopSheetDefaults.contentColor, activeComposer);
    resolvedModifier = IdentityModifier.INSTANCE;
   }
   activeComposer.endDefaults();
   final String title = StringUtils.resolve(activeComposer, 2131296275);
   final Curve curve = LoadingContent.defaultAnimationSpec;
   Modifier modifier3 = AnimationUtils.withPadding(resolvedModifier, 0.0f, 22.0f, 1);
   final boolean changedInstance = activeComposer.changed(title);
   Object rememberedHandler = activeComposer.rememberedValue();
   // The handler is rebuilt only when the title changed or nothing was stored yet, so
   // recompositions with the same title reuse one instance.
   if (changedInstance || rememberedHandler == EmptyMarker.INSTANCE) {
    rememberedHandler = new PdfDatabaseActionHandler(title, (byte) 2);
    activeComposer.updateRememberedValue(rememberedHandler);
   }
   SurfaceKt.Surface(LambdaHelper.clickable(modifier3, false, (Function1) rememberedHandler), resolvedShape, contentColor, 0L, 0.0f, ComposableLambda.composable(-1039573072, new OffsetComposableLambda(strokeWidth, dragHandleWidth), activeComposer), activeComposer, 12582912, 120);
  } else {
   activeComposer.skipCurrentGroup();
   resolvedModifier = modifier;
   resolvedShape = shape;
  }
  final RecomposeScope endRestartGroup = activeComposer.endRestartGroup();
  if (endRestartGroup != null) {
   // Captures the resolved values and the original changed flags, so a restart reruns render with
   // exactly what this pass used.
   endRestartGroup.updateBlock = new RenderBlock(this, resolvedModifier, strokeWidth, dragHandleWidth, resolvedShape, contentColor, changed);
  }
 }
}
