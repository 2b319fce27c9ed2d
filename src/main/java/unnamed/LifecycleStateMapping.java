/*
 * Maps each Lifecycle.State ordinal to a fixed case number: 1 to 5 for CREATED, STARTED, RESUMED,
 * DESTROYED and INITIALIZED. Any slot not assigned stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMapping {

   // Switch case number for each lifecycle state, indexed by ordinal.
   public static final int[] stateIndex;

   static {
      int[] indexes = new int[Lifecycle.State.values().length];
      // Each assignment has its own catch, so a constant missing at run time leaves only its own
      // slot at 0.
      try {
         indexes[Lifecycle.State.CREATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         indexes[Lifecycle.State.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         indexes[Lifecycle.State.RESUMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         indexes[Lifecycle.State.DESTROYED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         indexes[Lifecycle.State.INITIALIZED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      stateIndex = indexes;
   }
}
