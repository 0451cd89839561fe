/*
 * Runnable posted by the refresh listener: it resets the activity's page to 0, asks the presenter
 * for that page of 15 items for the listener's task id, then ends the refresh animation after 1000
 * ms.
 */
package com.file.function.view;

import app.config.SubjectPresenter;

class SubjectListActivity$RefreshListener$DelayedRefreshTask implements Runnable {

  final SubjectListActivity$RefreshListener listener;

  SubjectListActivity$RefreshListener$DelayedRefreshTask(SubjectListActivity$RefreshListener this$1) {
    listener = this$1;
  }

  @Override
  public void run() {
    SubjectListActivity.setPage(this.listener.activity,  0);
    SubjectPresenter holderPresenterSubject =
        SubjectListActivity.getPresenter(this.listener.activity);
    holderPresenterSubject.loadSubjectDetail(
        this.listener.taskId,
        SubjectListActivity.getPage(this.listener.activity),
        15);

    this.listener.activity.pullRefresh.finishRefresh(1000);
  }
}
