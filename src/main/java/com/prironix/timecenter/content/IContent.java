package com.prironix.timecenter.content;

import android.view.View;

import com.prironix.timecenter.content.delegates.IContentLifecycle;

/**
 * Something shown on a page: its view and the delegate that takes it through its lifecycle.
 */
public interface IContent {
    View getView();

    IContentLifecycle getLifecycleDelegate();
}
