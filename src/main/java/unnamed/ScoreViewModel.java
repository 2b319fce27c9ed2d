/*
 * Holds a score screen's dependencies and callbacks and starts its background work in scope
 * through BuildersKt3.D. refresh first launches a request with a fixed title and no arguments,
 * then a RefreshBlock bound to this model. items and pendingItems start as the same empty list,
 * and setPendingItems replaces pendingItems.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;

public final class ScoreViewModel {
	public final CoroutineScopeOwner scope;
	public final ScoreRepository repository;
	public final Lifecycle lifecycle;
	public final UpdateController navigator;
	public final ClipPlayerState settings;
	public final ChannelSource onLoad;
	public final ChannelSource onSave;
	public final Function1 onRender;
	public final ChannelSource onError;
	public final ChannelSource onCancel;
	public final Function1 onUpdate;
	public final ChannelSource onClose;
	public List items;
	public List pendingItems;
	public ModelInfo pendingState;
	public PendingSource pendingSource;

	public ScoreViewModel(CoroutineScopeOwner scope, ScoreRepository repository, Lifecycle lifecycle, UpdateController navigator, ClipPlayerState settings, ChannelSource onLoad, ChannelSource onSave, Function1 onRender, ChannelSource onError, ChannelSource onCancel, Function1 onUpdate, ChannelSource onClose) {
		// All twelve arguments are required; getClass throws NullPointerException for any that is
		// null.
		scope.getClass();
		repository.getClass();
		lifecycle.getClass();
		navigator.getClass();
		settings.getClass();
		onLoad.getClass();
		onSave.getClass();
		onRender.getClass();
		onError.getClass();
		onCancel.getClass();
		onUpdate.getClass();
		onClose.getClass();
		this.scope = scope;
		this.repository = repository;
		this.lifecycle = lifecycle;
		this.navigator = navigator;
		this.settings = settings;
		this.onLoad = onLoad;
		this.onSave = onSave;
		this.onRender = onRender;
		this.onError = onError;
		this.onCancel = onCancel;
		this.onUpdate = onUpdate;
		this.onClose = onClose;
		EmptyListKt emptyListKt = EmptyListKt.p;
		this.items = emptyListKt;
		this.pendingItems = emptyListKt;
	}

	public final void launchIfEnabled() {
		// Nothing is launched when WebServerManager.stop returns false.
		if (!WebServerManager.stop()) return;
		LaunchBlock block = new LaunchBlock(2, null, (byte) 4);
		// Every launch in this class passes null for the two middle arguments and 3 as the last.
		BuildersKt3.D(this.scope, null, null, block, 3);
	}

	public final void refresh() {
		// The request launch is issued before the RefreshBlock, with isLoading false and an empty
		// argument array.
		launchRequest((StringResource) Themes.textStyleLowerN0.getValue(), new Object[0], false);
		RefreshBlock refresh = new RefreshBlock(this, null, (byte) 3);
		BuildersKt3.D(this.scope, null, null, refresh, 3);
	}

	public final void launchRequest(StringResource titleRes, Object[] args, boolean isLoading) {
		LaunchRequestBlock block = new LaunchRequestBlock(titleRes, args, isLoading, null);
		BuildersKt3.D(this.scope, null, null, block, 3);
	}

	public final void setPendingItems(List list) {
		// A null list is rejected; otherwise the list is stored as given.
		list.getClass();
		this.pendingItems = list;
	}
}
