package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * The properties a graphics layer block sets, kept between frames: each setter records the
 * property's bit in dirtyFlags only when the value really changes, so the layer is updated for
 * changed properties alone. size is the layer's size (width and height as float bits, width in
 * the high half) and density the density it is drawn at. cornerX, cornerY and lineX are the
 * rotations about x, y and z, lineY the camera distance, order the compositing strategy, version
 * the blend mode, paint the colour filter and font the outsets. Shadows default to black and the
 * transform origin to the centre.
 */
public final class Setter {
   public int dirtyFlags;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float alpha = 1.0F;
   public float translationX;
   public float translationY;
   public float elevation;
   public long ambientColor = 0xFF00000000000000L;
   public long spotColor = 0xFF00000000000000L;
   public float cornerX;
   public float cornerY;
   public float lineX;
   public float lineY = 8.0F;
   public long transformOrigin = ((long) Float.floatToRawIntBits(0.5F) << 32) | ((long) Float.floatToRawIntBits(0.5F) & 4294967295L);
   public Object shape;
   public boolean clip;
   public int order;
   public int version;
   public Paint2 paint;
   public FontRef font;
   public long size;
   public Density density;

   public final void setScaleX(float value) {
      if (this.scaleX != value) {
         this.dirtyFlags |= 1;
         this.scaleX = value;
      }
   }

   public final void setScaleY(float value) {
      if (this.scaleY != value) {
         this.dirtyFlags |= 2;
         this.scaleY = value;
      }
   }

   public final void setAlpha(float value) {
      if (this.alpha != value) {
         this.dirtyFlags |= 4;
         this.alpha = value;
      }
   }

   public final void setTranslationX(float value) {
      if (this.translationX != value) {
         this.dirtyFlags |= 8;
         this.translationX = value;
      }
   }

   public final void setTranslationY(float value) {
      if (this.translationY != value) {
         this.dirtyFlags |= 16;
         this.translationY = value;
      }
   }

   public final void setElevation(float value) {
      if (this.elevation != value) {
         this.dirtyFlags |= 32;
         this.elevation = value;
      }
   }

   public final void setAmbientColor(long value) {
      if (this.ambientColor != value) {
         this.dirtyFlags |= 64;
         this.ambientColor = value;
      }
   }

   public final void setSpotColor(long value) {
      if (this.spotColor != value) {
         this.dirtyFlags |= 128;
         this.spotColor = value;
      }
   }

   public final void setTransformOrigin(long value) {
      if (this.transformOrigin != value) {
         this.dirtyFlags |= 4096;
         this.transformOrigin = value;
      }
   }

   public final void setShape(Object value) {
      if (!CompareHelper.equal(this.shape, value)) {
         this.dirtyFlags |= 8192;
         this.shape = value;
      }
   }

   public final void setClip(boolean value) {
      if (this.clip != value) {
         this.dirtyFlags |= 16384;
         this.clip = value;
      }
   }

   /** The layer's shape, as the link clip (SwitchLambda case 28) sets it: setShape. */
   public final void update(Object shape) {
      setShape(shape);
   }

   /** Whether the layer clips to its shape, as the link clip (SwitchLambda case 28) sets it: setClip. */
   public final void setDirty(boolean clip) {
      setClip(clip);
   }
}
