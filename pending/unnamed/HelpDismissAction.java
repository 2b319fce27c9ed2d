/*
 * A two-argument callback whose behaviour is chosen by the mode byte. Any mode other than 1 passes
 * the dispatcher and the composer to Coroutines.z with ResultKt.E(9). Mode 1 builds a button whose
 * action is a dismissHelp reference on the dispatcher. In every mode the second argument is cast
 * to Integer, and in mode 1 its low bits feed the R check.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpDismissAction implements Function2 {
	public final Dispatcher helpController;
	public final byte mode;

	public HelpDismissAction(Dispatcher helpController) {
		// The single-argument constructor always selects mode 1, the button-building branch.
		this.mode = 1;
		this.helpController = helpController;
	}

	public HelpDismissAction(Dispatcher helpController, int i, byte mode) {
		this.mode = mode;
		this.helpController = helpController;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte b = this.mode;
		Dispatcher helpController = this.helpController;
		Unit unit = Unit.a;
		switch (b) {
			case 0:
				Composer2 composer = ComposerImpl.of(p1);
				((Integer) p2).getClass();
				Coroutines.z(helpController, composer, ResultKt.E(9));
				return unit;
			case 1:
				Composer2 composer2 = ComposerImpl.of(p1);
				int i = (Integer) p2;
				// For example, i = 2 makes both z and zQ false, and i = 3 makes both true.
				boolean z = (i & 3) != 2;
				boolean zQ = (i & 1) != 0;
				ComposerImpl changedInstance = ComposerImpl.of(composer2);
				if (changedInstance.R(zQ ? 1 : 0, z)) {
					Dispatcher helpController2 = this.helpController;
					boolean zH = changedInstance.h(helpController2);
					Object objO = changedInstance.O();
					// The reference is rebuilt only when h reports that the dispatcher changed or
					// when the slot read by O still holds the EmptyMarker.a sentinel. The new
					// reference is stored with i0; otherwise the stored one is reused.
					if (zH || objO == EmptyMarker.a) {
						HelpDismissReference helpDismissReference = new HelpDismissReference(0, helpController2, Dispatcher.class, "dismissHelp", "dismissHelp()V", 0, (byte) 12);
						changedInstance.i0(helpDismissReference);
						objO = helpDismissReference;
					}
					Buttons.g((ChannelSource) (ComposeLambda) objO, null, false, null, null, null, Illuminants.a, changedInstance, 805306368, 510);
				} else {
					changedInstance.U();
				}
				return unit;
			default:
				Composer2 composer3 = ComposerImpl.of(p1);
				((Integer) p2).getClass();
				Coroutines.z(helpController, composer3, ResultKt.E(9));
				return unit;
		}
	}
}
