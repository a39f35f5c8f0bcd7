package com.prirovik.obnoren.widget;

/**
 * Observable scrollable views are scrollable views (e.g. ScrollView) that may have their `onScrollChanged` method
 * hooked, or overriden, to have a callback method, `onScroll`, invoked from them.
 */
public interface ObservableScrollable {


    /**
     * Registers the callback that receives onScroll with the view's new position.
     */
    void setOnScrollChangedCallback(
            final OnScrollChangedCallback onScrollChangedCallback);

}
