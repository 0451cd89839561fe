/*
 * Runnable that calls MinieriListPop.scrollToCenter with the toggle listener's list and grid
 * manager, once the grid layout has been reinstated.
 */
package com.quararex.playerlib.widget;

class SortScrollTask implements Runnable {
    final SortToggleListener toggleListener;

    SortScrollTask(SortToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void run() {
        this.toggleListener.pop.scrollToCenter(this.toggleListener.playList, this.toggleListener.gridManager);
    }
}
