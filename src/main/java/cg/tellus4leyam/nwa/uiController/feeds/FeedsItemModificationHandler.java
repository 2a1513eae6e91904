/*
 * Wraps one visual-change notification for a feed item as a Runnable: run passes the stored flag,
 * change code and position to the listener's onItemVisualChangePerformed.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import cg.tellus4leyam.nwa.room.entity.ShareableFlag;

class FeedsItemModificationHandler implements Runnable {
  private final ShareableFlag shareableFlag;
  private final int changeFlage;
  private final int position;
  private final FeedsAdapter.FeedsActionListener listener;

  FeedsItemModificationHandler(ShareableFlag indicator, int flag, int pos, FeedsAdapter.FeedsActionListener listener){
    shareableFlag = indicator;
    changeFlage = flag;
    position = pos;
    this.listener = listener;
  }

  @Override
  public void run(){
    // A null listener makes run do nothing.
    if( listener != null ) listener.onItemVisualChangePerformed( shareableFlag, changeFlage, position );
  }
}
