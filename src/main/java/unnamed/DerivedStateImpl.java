/*
 * Caches a calculated value in versioned snapshot records, together with the state objects the
 * calculation read and a depth count for each. getValue and getUpToDateRecord pick the record
 * readable in the current snapshot and pass it to recalculate. recalculate either keeps that
 * record while it is still valid or reruns the calculation and stores the result. A nesting
 * counter held in CalculationTracking.nesting is shared by nested calculations, and calculation
 * observers are told when each pass starts and ends.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.compose.runtime.snapshots.StateObject;

/**
 * Derived state: caches the result of a calculation together with the state objects it read.
 */
public final class DerivedStateImpl extends TrackedStateBase implements ValueHolder2 {
   public final ChannelSource context;
   public final EquivalencePolicy policy;
   /**
    * Head of this object's record chain, swapped through prependRecord. A value that is not a
    * DerivedRecord fails the cast there.
    */
   public DerivedRecord currentRecord;

   public DerivedStateImpl(ChannelSource context, EquivalencePolicy policy) {
      this.context = context;
      this.policy = policy;
      // The first record is stamped with the id of the snapshot that is current at construction.
      currentRecord = new DerivedRecord(Snapshots.currentSnapshot().getId());
   }

   @Override
   public final VersionedRecord firstRecord() {
      return this.currentRecord;
   }

   @Override
   public final void prependRecord(VersionedRecord value) {
      this.currentRecord = (DerivedRecord)value;
   }

   /**
    * calculateNestedDeps only matters for a valid record. When it is true, the stored dependencies
    * are replayed to the snapshot's read observer, so an outer reader still sees them without the
    * calculation running again.
    */
   public final DerivedRecord recalculate(DerivedRecord record, StateSnapshot snapshot, boolean calculateNestedDeps, ChannelSource context) {
      DerivedRecord result = record;
      if (record.isValid(this, snapshot)) {
         if (calculateNestedDeps) {
            ObserverVector observers = CalculationTracking.observers();
            Object[] started = observers.content;
            int startedCount = observers.size;
            for (int i = 0; i < startedCount; i++) {
               ((CalculationObserver)started[i]).onStart();
            }
            try {
               ObjectIntMap nestedDependencies = record.dependencies;
               LocalValue nesting = CalculationTracking.nesting;
               NestingCounter counter = (NestingCounter)nesting.get();
               if (counter == null) {
                  counter = new NestingCounter();
                  nesting.set(counter);
               }
               int baseDepth = counter.depth;
               Object[] keys = nestedDependencies.keys;
               int[] values = nestedDependencies.values;
               long[] metadata = nestedDependencies.metadata;
               // A metadata array shorter than two words gives a negative lastGroup and skips the
               // walk.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int groupIndex = 0;
                  // Walks the occupied slots of the hash table, eight slots per metadata word.
                  while (true) {
                     long group = metadata[groupIndex];
                     // A word is scanned only when at least one of its eight slots is occupied.
                     if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // This is 8 before the last word and 7 on it, because the sign bit of
                        // ~(groupIndex - lastGroup) is set only when the two are equal. After that
                        // shorter last word the loop stops.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // The low byte is a slot's control byte and is below 128 when the slot
                           // holds an entry. The index is groupIndex times eight plus the slot, so
                           // word 2, slot 3 is entry 19.
                           if ((group & 0xffL) < 128L) {
                              int index = (groupIndex << 3) + slot;
                              Object obj = keys[index];
                              int refs = values[index];
                              StateObject stateObj = (StateObject)obj;
                              // While each dependency is reported, the shared depth is raised by
                              // that dependency's stored count, and it is set back to the base
                              // depth after the walk.
                              counter.depth = baseDepth + refs;
                              UnaryFunction readObserver = snapshot.getReadObserver();
                              if (readObserver != null) {
                                 readObserver.invoke(stateObj);
                              }
                           }
                           group >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (groupIndex == lastGroup) {
                        break;
                     }
                     groupIndex++;
                  }
               }
               counter.depth = baseDepth;
            } finally {
               Object[] finished = observers.content;
               int finishedCount = observers.size;
               for (int i = 0; i < finishedCount; i++) {
                  ((CalculationObserver)finished[i]).onDone();
               }
            }
         }
         return record;
      }

      // The record is stale, so the calculation reruns with a new dependency map of initial
      // capacity 6, which is handed to the recorder.
      MutableObjectIntMap newDependencies = new MutableObjectIntMap(6);
      LocalValue nesting = CalculationTracking.nesting;
      NestingCounter counter = (NestingCounter)nesting.get();
      if (counter == null) {
         counter = new NestingCounter();
         nesting.set(counter);
      }
      int previousExternalReadCount = counter.depth;
      ObserverVector observers = CalculationTracking.observers();
      Object[] started = observers.content;
      int startedCount = observers.size;
      for (int i = 0; i < startedCount; i++) {
         ((CalculationObserver)started[i]).onStart();
      }
      // The calculation runs one level deeper than its caller, so with an outer depth of 0 it runs
      // at depth 1.
      int nestedDepth = previousExternalReadCount + 1;
      Object value;
      try {
         counter.depth = nestedDepth;
         value = DeviceNames.observeReads(new DependencyRecorder(this, counter, newDependencies, previousExternalReadCount), context);
         counter.depth = previousExternalReadCount;
      } finally {
         Object[] finished = observers.content;
         int finishedCount = observers.size;
         for (int i = 0; i < finishedCount; i++) {
            ((CalculationObserver)finished[i]).onDone();
         }
      }

      Object lock = Snapshots.lock;
      synchronized (lock) {
         StateSnapshot current = Snapshots.currentSnapshot();
         Object previousResult = record.result;
         EquivalencePolicy currentPolicy;
         // If a result already exists and the policy finds the new value equivalent, the old
         // record keeps its result and only its dependencies and hash are refreshed. With a null
         // policy or an unset result, a new record is always written.
         if (previousResult != DerivedRecord.UNSET && (currentPolicy = this.policy) != null && currentPolicy.equivalent(value, previousResult)) {
            record.dependencies = newDependencies;
            record.resultHash = record.readableHash(this, current);
         } else {
            DerivedRecord first = this.currentRecord;
            VersionedRecord writable;
            synchronized (lock) {
               writable = Snapshots.newWritableRecord(first, this);
               writable.assign(first);
               writable.setSnapshotId$runtime(current.getId());
            }
            result = (DerivedRecord)writable;
            result.dependencies = newDependencies;
            result.resultHash = result.readableHash(this, current);
            result.result = value;
         }
      }

      NestingCounter outerCounter = (NestingCounter)CalculationTracking.nesting.get();
      // Only the outermost calculation, at depth 0, marks the record valid for the current
      // snapshot id and write count. Nested calculations return the record unmarked.
      if (outerCounter != null && outerCounter.depth == 0) {
         Snapshots.currentSnapshot().notifyObjectsInitialized();
         synchronized (lock) {
            StateSnapshot current = Snapshots.currentSnapshot();
            result.validSnapshotId = current.getId();
            result.validSnapshotWriteCount = current.getWriteCount();
         }
         return result;
      }
      return result;
   }

   @Override
   public Object getValue() {
      UnaryFunction readObserver = Snapshots.currentSnapshot().getReadObserver();
      if (readObserver != null) {
         // The read of this object is reported before any recalculation, so a reader depends on
         // the derived state even when the cached record is reused.
         readObserver.invoke(this);
      }

      StateSnapshot snapshot = Snapshots.currentSnapshot();
      return this.recalculate((DerivedRecord)Snapshots.readableRecord(this.currentRecord, snapshot), snapshot, true, this.context).result;
   }

   public final DerivedRecord getUpToDateRecord() {
      StateSnapshot snapshot = Snapshots.currentSnapshot();
      // Same lookup as getValue, but with replay off and no read of this object reported, so
      // callers get a current record without registering dependencies.
      return this.recalculate((DerivedRecord)Snapshots.readableRecord(this.currentRecord, snapshot), snapshot, false, this.context);
   }

   @Override
   public String toString() {
      Snapshots.currentRecord(this.currentRecord);
      DerivedRecord record = (DerivedRecord)Snapshots.currentRecord(this.currentRecord);
      String valueText;
      // toString never recalculates, so a stale record prints as not calculated.
      if (record.isValid(this, Snapshots.currentSnapshot())) {
         valueText = String.valueOf(record.result);
      } else {
         valueText = "<Not calculated>";
      }

      return "DerivedState(value=" + valueText + ")@" + this.hashCode();
   }
}
