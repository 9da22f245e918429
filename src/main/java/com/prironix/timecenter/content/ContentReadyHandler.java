/*
 * Tracks whether every item in a fixed content list has reached at least a given lifecycle ready
 * state, and tells a listener when the group becomes showable or stops being so. The constructor
 * splits the list into ready and pending sets and subscribes to each item's ready-state changes.
 * onDispatch moves a changed item between the sets. updateContentShown turns the pending set's
 * emptiness into show or hide calls, sent only on a change. setEnabled either unsubscribes and
 * clears both sets, or resubscribes and re-sorts them.
 */
package com.prironix.timecenter.content;

import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContentReadyHandler implements Signal.Handler<IContent> {
	private final IContentLifecycle.ReadyState _readyState;
	/**
	 * Ready states are compared by enum ordinal, so the enum's declaration order defines "at least
	 * as ready". Reordering its constants changes which items count as ready.
	 */
	private final int _readyStateOrdinal;

	private final Set<IContent> _pendingContent = new HashSet<IContent>();
	private final Set<IContent> _readyContent = new HashSet<IContent>();

	private final Object _key;
	private final ContentReadyListener _listener;
	private final List<IContent> _contentList;
	private final ThreadUtils _threadUtils;

	private boolean _enabled = true;
	private boolean _contentShown = false;

	public ContentReadyHandler(Object key, List<IContent> contentList, ContentReadyListener listener, IContentLifecycle.ReadyState condition, ThreadUtils threadUtils) {
		_threadUtils = threadUtils;
		_key = key;
		_listener = listener;
		_contentList = contentList;
		_readyState = condition;
		_readyStateOrdinal = _readyState.ordinal();

		// sort content by whether it has already reached the required ready state
		for (IContent content : contentList) {
			if (content.getLifecycleDelegate().getReadyState().ordinal() >= _readyStateOrdinal) _readyContent.add(content);
			else _pendingContent.add(content);

			content.getLifecycleDelegate().addReadyToDisplayHandler(this);
		}

		// If no item is pending, including when the list is empty, the listener gets onShowContent
		// before the constructor returns.
		updateContentShown();
	}

	public void setEnabled(boolean enabled) {
		if(_enabled != enabled) {
			_enabled = enabled;
			for(IContent content : _contentList) {
				if(_enabled) {
					if (content.getLifecycleDelegate().getReadyState().ordinal() >= _readyStateOrdinal) {
						_readyContent.add(content);
						_pendingContent.remove(content);
					} else {
						_pendingContent.add(content);
						_readyContent.remove(content);
					}

					content.getLifecycleDelegate().addReadyToDisplayHandler(this);
				} else {
					// Disabling neither resets _contentShown nor notifies the listener. On the
					// next enable, the old value is compared against the fresh sets, so that call
					// may send onHideContent or nothing at all.
					content.getLifecycleDelegate().removeReadyToDisplayHandler(this);
					_pendingContent.clear();
					_readyContent.clear();
				}
			}
			if(_enabled) updateContentShown();
		}
	}

	@Override
	public void onDispatch(final IContent content) {
		// Handlers may fire on any thread. Re-posting keeps the HashSets and the listener calls on
		// the UI thread without locking. The _enabled check happens after the hop, so a dispatch
		// posted before setEnabled(false) is dropped.
		if(!_threadUtils.isMainThread()) {
			_threadUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onDispatch(content);
				}
			});
		}
		else if(_enabled) {
			IContentLifecycle.ReadyState contentReadyState = content.getLifecycleDelegate().getReadyState();
			// Example: with a required state at ordinal 2, an item falling back to ordinal 1 moves
			// into the pending set. That hides the group if it was shown.
			if (contentReadyState.ordinal() >= _readyStateOrdinal) {
				_readyContent.add(content);
				_pendingContent.remove(content);
			} else {
				_pendingContent.add(content);
				_readyContent.remove(content);
			}
			DpsLog.v(DpsLogCategory.FOLIO_VIEW, "ContentReadyHandler.onDispatch(key=%s) readyState=%s/%s, pendingCount=%d, readyCount=%d, %s %s", _key, contentReadyState, _readyState, _pendingContent.size(), _readyContent.size(), content.getClass().getSimpleName(), content instanceof IOverlayView ? ((IOverlayView) content).getData().id : null);

			updateContentShown();
		}
	}

	private void updateContentShown() {
		// Show fires once when the pending set first empties, and hide fires once when it gains an
		// item. Repeated dispatches that change nothing send no call.
		if (_pendingContent.isEmpty()) {
			if (!_contentShown) {
				_contentShown = true;
				_listener.onShowContent(_key);
			}
		} else if (_contentShown) {
			_contentShown = false;
			_listener.onHideContent(_key);
		}
	}

	public interface ContentReadyListener {
		void onShowContent(Object key);
		void onHideContent(Object key);
	}
}
