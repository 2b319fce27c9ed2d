/*
 * Tracks whether an owner is attached to a target, starting attached, and tells an optional
 * listener's callback whenever that flag actually flips.
 */
package unnamed;

public final class AttachmentState {
	public final AttachTarget target;
	public ListenerHandle listener;
	public final AttachOwner owner;
	public boolean attached;

	public AttachmentState(AttachOwner attachOwner, AttachTarget attachTarget) {
		this.target = attachTarget;
		this.attached = true;
		this.owner = attachOwner;
	}

	/**
	 * Calls that pass the value already held do nothing.
	 */
	public final void setAttached(boolean z) {
		if (this.attached != z) {
			this.attached = z;
			ListenerHandle handle = this.listener;
			if (handle != null) {
				((Invalidatable) handle.callback).invalidate();
			}
		}
	}
}
