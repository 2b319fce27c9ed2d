/*
 * Resume state for ApiClient.call: invokeSuspend saves the resumed input, sets the sign bit of
 * label while keeping its other bits, and calls target.call again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends ContinuationImpl {
	public final ApiClient target;

	public Object input;

	public int label;

	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;
		this.label |= Integer.MIN_VALUE;
		return target.call(this);
	}

	public ContinuationDelegate(ApiClient target, ContinuationImpl completion) {
		super(completion);
		this.target = target;
	}
}
