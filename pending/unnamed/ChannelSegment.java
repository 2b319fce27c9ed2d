/*
 * Holds one fixed-size block of channel cells, each kept as an element and a state in one
 * AtomicReferenceArray, and moves cells between states with compare-and-set. Cells are read and
 * written through getState, setState, setElement and casState. cleanSlot handles a cancelled
 * waiter: it swings the cell's state to an interrupted marker, clears the element and calls
 * completeSlot. completeSlot advances the owning Mailbox head for receivers and then releases one
 * of the segment's pointers. When a sender is cancelled and the channel has an
 * onUndeliveredElement callback, cleanSlot passes the lost element to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends PointerSegment {
    public final Mailbox channel;
    /**
     * Two entries per cell: even position 2*i holds the element of cell i and odd position 2*i+1
     * holds its state, so cell 3 uses positions 6 and 7.
     */
    public final AtomicReferenceArray slots;

    @Override
    public final int getMaxSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    public ChannelSegment(long id, ChannelSegment prev, Mailbox channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // Sized at twice SEGMENT_SIZE so that both entries of every cell fit.
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }


    /**
     * Retries the swap as long as the state still equals expect, so it returns false only after a
     * different value has been seen in the state position.
     */
    public final boolean casState(Object expect, Object update, int index) {
        int position = index * 2 + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            boolean swapped = atomicReferenceArray.compareAndSet(position, expect, update);
            if (swapped) {
                return true;
            }
        } while (atomicReferenceArray.get(position) == expect);
        return false;
    }

    public final Object getState(int index) {
        return this.slots.get(index * 2 + 1);
    }

    public final void setState(int index, Object update) {
        this.slots.set(index * 2 + 1, update);
    }

    /**
     * Receivers first advance the channel head past this cell; both sides then give up one pointer
     * on the segment.
     */
    public final void completeSlot(int index, boolean receiver) {
        if (receiver) {
            Mailbox channel = this.channel;
            int s = ChannelConstants.SEGMENT_SIZE;
            // Throws NullPointerException if channel is null.
            channel.getClass();
            // Passes the cell's global number: segmentIndex whole segments of SEGMENT_SIZE cells
            // plus the local index, so segment 2, index 5 gives 2*SEGMENT_SIZE+5.
            channel.advanceHead((long) s * this.segmentIndex + (long) index);
        }
        releasePointer();
    }

    /**
     * Loops until the cell's state is settled; the branch taken depends only on the state read in
     * each pass.
     */
    @Override
    public final void cleanSlot(int index, ActionChain actionChain) {
        // Indices at or above SEGMENT_SIZE mean the sender side; they are shifted back into slot
        // range.
        boolean isSender = index >= ChannelConstants.SEGMENT_SIZE;
        if (isSender) {
            index -= ChannelConstants.SEGMENT_SIZE;
        }

        int i = index * 2;
        // The element is read before the state loop, so the undelivered callback still receives
        // the value after the slot is nulled below.
        Object element = this.slots.get(i);

        while (true) {
            Object state = this.getState(index);
            Mailbox channel = this.channel;
            if (!(state instanceof SuspendedWaiter) && !(state instanceof InterruptedWaiter)) {
                if (state != ChannelConstants.STATE_INTERRUPTED_SEND && state != ChannelConstants.STATE_INTERRUPTED_RCV) {
                    // retry until the slot leaves these states
                    if (state == ChannelConstants.STATE_RESUMING_BY_EB || state == ChannelConstants.STATE_RESUMING_BY_RCV) {
                        continue;
                    }

                    // Done, buffered and closed cells need no cleanup, so the method returns
                    // without touching the slot.
                    if (state != ChannelConstants.STATE_DONE_RCV && state != ChannelConstants.STATE_BUFFERED && state != ChannelConstants.STATE_CLOSED) {
                        Logger.reportUnexpected(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // The state is already interrupted, so only the element is cleared; the state
                    // stays as it is and completeSlot is not called.
                    this.setElement(index, (Object) null);
                    if (isSender) {
                        channel.getClass();
                        Function1 onUndelivered = channel.onUndeliveredElement;
                        if (onUndelivered != null) {
                            JsonArrayFactory.invokeCallback(onUndelivered, element, actionChain);
                            return;
                        }
                    }
                }
            } else {
                // A live waiter is claimed by moving it into the interrupted state that matches
                // its side; if another thread changes the state first, the CAS fails and the loop
                // rereads it.
                Object interruptedState = isSender ? ChannelConstants.STATE_INTERRUPTED_SEND : ChannelConstants.STATE_INTERRUPTED_RCV;
                boolean swapped = this.casState(state, interruptedState, index);
                if (!swapped) {
                    continue;
                }

                this.setElement(index, (Object) null);
                // Head advances only when a receiver is cancelled.
                this.completeSlot(index, isSender ^ true);
                if (isSender) {
                    channel.getClass();
                    Function1 onUndelivered = channel.onUndeliveredElement;
                    if (onUndelivered != null) {
                        JsonArrayFactory.invokeCallback(onUndelivered, element, actionChain);
                    }
                }
            }
            return;
        }
    }

    public final void setElement(int index, Object value) {
        this.slots.set(index * 2, value);
    }
}
