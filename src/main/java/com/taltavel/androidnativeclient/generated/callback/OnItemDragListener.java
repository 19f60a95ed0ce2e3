/*
 * Forwards onItemDragged from DragItemTouchHelperCallback to a shared Listener, prepending the
 * sourceId fixed at construction so one Listener can route drags from several sources; both drag
 * positions pass through unchanged.
 */
package com.taltavel.androidnativeclient.generated.callback;

public final class OnItemDragListener implements com.taltavel.androidnativeclient.DragItemTouchHelperCallback.OnItemDragListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemDragListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemDragged(int callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnItemDragged(mSourceId, callbackArg_0, callbackArg_1);
    }
    public static interface Listener {
        void _internalCallbackOnItemDragged(int sourceId , int callbackArg_0, int callbackArg_1);
    }
}
